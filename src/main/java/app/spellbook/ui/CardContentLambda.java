/*
 * Renders one of eight composable bodies, chosen by kind: a button bar, two icon painters, a
 * wrapped row body, spellbook, privacy and try-it card sections, and a date label for a text
 * button. Each call unpacks its three arguments as a scope or item key, the composer and a
 * change-flag integer. It then either draws or skips the whole group when the composer reports
 * nothing changed. The target object supplies the data each branch draws from: a painter holder,
 * drawable, remote action, nested composable, wand store, context, attempt state or mutable date
 * pair. Every branch returns Unit, so the class fits the three-argument function interface.
 */
package app.spellbook.ui;

import app.math.Easing;
import app.onboarding.AttemptState;
import app.onboarding.Components;
import app.onboarding.Effects;
import app.onboarding.Marked;
import app.onboarding.PreferenceRefresher;
import app.onboarding.SettingsLauncher;
import app.onboarding.SpokenWords;
import app.onboarding.WandColors;
import app.spark.drawing.WandScreensKt;
import app.spark.drawing.WandworkUtils;
import app.spell.Attempt;
import app.spell.Spell;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;

import kotlin.collections.SetsKt;
import kotlin.enums.EnumEntries;

import kotlin.Unit;
import core.Pair;

import kotlin.NoWhenBranchMatchedException;

import q2.Function2;
import q2.Function0;
import q2.Function3;

import graphics.ItemKey;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.material3.Typography;
import material.TextComposable;
import androidx.compose.material3.TypographyKt;

import painting.PainterHolder;

import runtime.Composer;
import runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.text.StringsKt;

import androidx.compose.ui.text.TextStyle;

import wand.store.WandStore;

/**
 * Composable content lambdas sharing one class: the {@code kind} field selects
 * the body (button bar, icons, card sections, text button) while {@code target}
 * holds the data each body draws from.
 */
public final class CardContentLambda implements Function3 {
    /**
     * Selects the branch in invoke: values 0 to 6 map to the named kinds, and any other value
     * falls through to the date label.
     */
    public final int kind;
    /**
     * Cast per kind to the type that branch reads, so a kind paired with the wrong target fails
     * with a ClassCastException on its first invoke.
     */
    public final Object target;

    // Kinds; any other value renders the text button label
    static final int KIND_BUTTON_BAR_RENDER = 0;
    static final int KIND_PAINT_ICON = 1;
    static final int KIND_REMOTE_ACTION = 2;
    static final int KIND_PAINT_BODY = 3;
    static final int KIND_SPELLBOOK = 4;
    static final int KIND_PRIVACY = 5;
    static final int KIND_TRY_IT = 6;

    public CardContentLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (kind) {
            case KIND_BUTTON_BAR_RENDER: {
                // Item keys arrive boxed, and the packed long is pulled out before it is compared.
                long key = ((ItemKey) arg1).key;
                Composer composer = (Composer) arg2;
                int flags = ((Number) arg3).intValue();
                // When bits 2 and 4 are both clear, the caller left the key's change state open,
                // so the composer is asked: 4 means changed, 2 means the same.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(key) ? 4 : 2;
                }
                // Skipping is allowed only when the masked flags equal 18. For example, flags 16
                // with an unchanged key becomes 18 and may skip, while a changed key gives 20, and
                // 20 & 19 is 16, so the bar is drawn.
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // Shifting by three moves the key's change bits 2, 4 and 8 into 16, 32 and 64,
                    // the only bits mask 112 keeps, so a changed key (4) reaches render as 32.
                    ButtonBar.render(((PainterHolder) target).painter, key, composer, (flags << 3) & 112);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case KIND_PAINT_ICON: {
                long key = ((ItemKey) arg1).key;
                Composer composer = (Composer) arg2;
                int flags = ((Number) arg3).intValue();
                // No parameter bits are tested here; only bit 1 and bit 16 decide, so flags 16 may
                // skip while flags 0 or 17 force drawing.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    IconPainters.painter.paint((Drawable) target, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case KIND_REMOTE_ACTION: {
                long key = ((ItemKey) arg1).key;
                Composer composer = (Composer) arg2;
                int flags = ((Number) arg3).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Draws the icon the remote action carries, through the same painter used for
                    // the plain drawable kind.
                    IconPainters.painter.paintIcon(((RemoteAction) target).getIcon(), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case KIND_PAINT_BODY: {
                RowScope scope = (RowScope) arg1;
                Composer composer = (Composer) arg2;
                int flags = ((Number) arg3).intValue();
                // The row scope is not used; the nested composable is called with zero flags.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    ((Function2) target).invoke(composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case KIND_SPELLBOOK: {
                ColumnScope magicCard = (ColumnScope) arg1;
                Composer composer = (Composer) arg2;
                int flags = ((Number) arg3).intValue();
                // The card receiver must be non-null, and a null one throws before anything is
                // drawn.
                Intrinsics.checkNotNullParameter(magicCard, "$this$MagicCard");
                // Skips only when bit 16 is set, bit 1 is clear and the composer is already
                // skipping; otherwise the whole section is rebuilt.
                if ((flags & 17) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The heading is drawn before any state is read, so it shows even when no
                    // spell is listed.
                    TextComposable.Text("Spellbook", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((Typography) composer.consume(TypographyKt.getLocalTypography())).getHeadlineSmall(), composer, 6, 0, 131070);
                    // The sealed set is looked up on every composition rather than remembered,
                    // unlike the revealed set below.
                    WandStore store = (WandStore) target;
                    // With full access nothing is sealed
                    Set sealed = store.prefs.getBoolean("full_access", false) ? SetsKt.emptySet() : store.sealedSpells();
                    // Each remembered value sits in its own replaceable group, so its slot stays
                    // paired with the same value across compositions.
                    composer.startReplaceableGroup(-2053804252);
                    Object remembered = composer.rememberedValue();
                    // The revealed set is read from the store only on the first composition;
                    // afterwards the same state object is kept and handed to the refresher.
                    if (remembered == Composer.Empty) {
                        remembered = SnapshotStateKt.mutableStateOf(store.revealedSpells());
                        composer.updateRememberedValue(remembered);
                    }
                    MutableState revealed = (MutableState) remembered;
                    composer.endGroup(false);
                    composer.startReplaceableGroup(-2053802125);
                    boolean storeChanged = composer.changedInstance(store);
                    Object next = composer.rememberedValue();
                    // A new refresher is built whenever the store instance changes, so it is
                    // always tied to the current store and the same revealed state.
                    if (storeChanged || next == Composer.Empty) {
                        next = new PreferenceRefresher(store, revealed, 1);
                        composer.updateRememberedValue(next);
                    }
                    Function0 refresh = (Function0) next;
                    composer.endGroup(false);
                    // The refresher is handed to the side-effect helper instead of being called
                    // here, leaving when it runs to that helper.
                    Effects.sideEffect(refresh, composer, 0);
                    EnumEntries spells = Spell.ALL;
                    ArrayList shown = new ArrayList<>();
                    // Filters first and renders afterwards, keeping Spell.ALL order; a secret
                    // spell absent from the revealed set is dropped, while non-secret spells are
                    // never dropped.
                    for (Object entry : spells) {
                        Spell spell = (Spell) entry;
                        // Secret spells are listed only once revealed
                        if (spell.secret && !((Set) revealed.getValue()).contains(spell)) {
                            continue;
                        }
                        shown.add(entry);
                    }
                    for (Spell spell : (ArrayList<Spell>) shown) {
                        // A sealed spell keeps its row but shows the fixed text in place of its
                        // description.
                        WandScreensKt.SpellRow(spell, sealed.contains(spell) ? "Sealed for now" : WandworkUtils.describeSpell(spell),
                                composer, 0);
                    }
                }
                return Unit.INSTANCE;
            }
            case KIND_PRIVACY: {
                ColumnScope magicCard = (ColumnScope) arg1;
                Composer composer = (Composer) arg2;
                int flags = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(magicCard, "$this$MagicCard");
                // As in the button bar, the receiver's change state is asked for only when the
                // caller left bits 2 and 4 clear.
                int dirty = (flags & 6) == 0 ? flags | (composer.changedObject(magicCard) ? 4 : 2) : flags;
                if ((dirty & 19) == 18 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposable.Text("Privacy", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((Typography) composer.consume(TypographyKt.getLocalTypography())).getHeadlineSmall(), composer, 6, 0, 131070);
                    TextComposable.Text("What Wandwork hears, where it goes, and what stays on this phone.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 6, 0, 131070);
                    composer.startReplaceableGroup(-638428572);
                    Context context = (Context) target;
                    // (dirty & 14) == 4 means the card receiver changed. The non-short-circuit |
                    // makes changedInstance run even when that first test is already true, and
                    // either result rebuilds the launcher, which holds both values.
                    boolean invalid = (dirty & 14) == 4 | composer.changedInstance(context);
                    Object next = composer.rememberedValue();
                    if (invalid || next == Composer.Empty) {
                        next = new SettingsLauncher(magicCard, context);
                        composer.updateRememberedValue(next);
                    }
                    Function0 callback = (Function0) next;
                    composer.endGroup(false);
                    Components.TextLinkButton("Read the privacy policy", null, callback, composer, 6, 2);
                }
                return Unit.INSTANCE;
            }
            case KIND_TRY_IT: {
                ColumnScope magicCard = (ColumnScope) arg1;
                Composer composer = (Composer) arg2;
                int flags = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(magicCard, "$this$MagicCard");
                if ((flags & 17) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Exactly two state shapes are drawn, each inside its own replaceable group,
                    // so switching between them replaces the slots rather than reusing them.
                    var attemptState = (AttemptState) target;
                    if (attemptState instanceof SpokenWords) {
                        composer.startReplaceableGroup(592280936);
                        // Shows the raw words as body text, with no quotes, stars or summary.
                        String heard = ((SpokenWords) attemptState).words;
                        Typography theme = (Typography) composer.consume(TypographyKt.getLocalTypography());
                        TextStyle body = theme.getBodyLarge();
                        TextComposable.Text(heard, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, body, composer, 0, 0, 131070);
                        composer.endGroup(false);
                    } else if (attemptState instanceof Marked) {
                        composer.startReplaceableGroup(1180965663);
                        Marked marked = (Marked) attemptState;
                        Attempt attempt = marked.attempt;
                        // Wraps the heard text in curly quotes ahead of any rating.
                        TextComposable.Text("I heard: \u201c" + attempt.heard + "\u201d", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge(), composer, 0, 0, 131070);
                        // This group opens even when no stars are drawn, so the group structure is
                        // the same for every tier.
                        composer.startReplaceableGroup(592288926);
                        if (attempt.tier() > 0) {
                            // Draws filled stars for the tier and hollow ones for the rest of
                            // three: tier 2 gives two filled and one hollow, and tier 0 draws
                            // nothing.
                            String marks = StringsKt.repeat("\u2605", attempt.tier())
                                    + StringsKt.repeat("\u2606", 3 - attempt.tier());
                            long color = WandColors.warm;
                            long size = WandScreensKt.sp(34);
                            TextComposable.Text(marks, null, color, size, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                        }
                        composer.endGroup(false);
                        Spell recognized = attempt.spell;
                        String name = recognized != null ? recognized.title : null;
                        // Checks run in order: no recognised spell, then tier 3 with no aim, tier
                        // 3 with an aim, tier 2, and anything else. For example, tier 1 on a known
                        // spell gives the "Not quite" line.
                        String summary = name == null ? "That didn't sound like any spell. Try one from the list."
                                : attempt.tier() == 3 && marked.aim == null ? Easing.join("That was ", name, "! The wand would cast it.")
                                : attempt.tier() == 3 ? Easing.join("Perfect! The wand would cast ", name, ".")
                                : attempt.tier() == 2 ? Easing.join("Nearly ", name, ". Say it a little slower and clearer.")
                                : Easing.join("Not quite ", name, " yet. Try again, one sound at a time.");
                        TextComposable.Text(summary, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 0, 0, 131070);
                        composer.endGroup(false);
                    } else {
                        // Any other attempt state opens and closes an empty group so the composer
                        // stays balanced, then throws.
                        composer.startReplaceableGroup(592280634);
                        composer.endGroup(false);
                        throw new NoWhenBranchMatchedException();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                RowScope buttonScope = (RowScope) arg1;
                Composer composer = (Composer) arg2;
                int flags = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                // Same skip test as the card sections, keyed only on bit 16 and bit 1.
                if ((flags & 17) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Holds null before a date is picked, or a pair of one-based month then day;
                    // month 0 would index -1 and throw.
                    var day = (MutableState) target;
                    Object pair = day.getValue();
                    String label;
                    if (pair != null) {
                        int month = ((Number) ((Pair) pair).first).intValue();
                        // A pair (3, 12) builds "12 " plus the default locale's third month name,
                        // for example "12 March" in English.
                        label = String.valueOf(((Number) ((Pair) pair).second).intValue()) + " "
                                + new DateFormatSymbols().getMonths()[month - 1];
                        if (label == null) {
                            label = "Choose";
                        }
                    } else {
                        label = "Choose";
                    }
                    // Drawn in the warm colour whether or not a date is set.
                    TextComposable.Text(label, null, WandColors.warm, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
