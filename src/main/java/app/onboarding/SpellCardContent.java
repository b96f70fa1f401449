/*
 * Draws one of two picker card bodies, chosen by mode. Mode 0 lists the three Flourish options as
 * full-width tiles, each with its name and a blurb. Any other mode lists every GuardianForm as an
 * icon tile, four to a row. In both branches a tile is highlighted when its option is the current
 * value of selected. Tapping a tile runs a SelectionCallback built from that option, the store and
 * the selected state, which is remembered per tile and rebuilt when the option or the store
 * instance changes. selected is read on every composition, so changing it re-highlights the tiles.
 */
package app.onboarding;

import androidx.compose.material3.Typography;
import material.TextComposable;
import androidx.compose.material3.TypographyKt;

import uinode.ConstructorFn;
import uinode.Initializer;
import uinode.NodeSlots;
import uinode.Setter;

import runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import runtime.SelectionCallback;
import androidx.compose.runtime.State;
import runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;

import app.spark.drawing.WandworkUtils;
import app.spark.drawing.WandScreensKt;
import app.spell.Flourish;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

import kotlin.Unit;
import kotlin.Pair;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import graphics.Colors;

import foundation.ComposeBox;

import q2.Function0;
import q2.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import layout.RowPolicies;
import androidx.compose.foundation.layout.PaddingKt;
import layout.WeightModifier;

import androidx.compose.foundation.layout.internal.InlineClassHelperKt;

import androidx.compose.foundation.shape.RoundedCornerShape;

import wand.store.GuardianForm;
import wand.store.WandStore;

import androidx.compose.ui.text.style.TextAlign;

import java.util.Iterator;
import java.util.List;

public final class SpellCardContent implements Function3 {
    /**
     * Branch selector for invoke: 0 draws the flourish picker and every other value draws the
     * guardian picker.
     */
    public final int mode;
    public final WandStore store;
    /**
     * Read once per tile per composition to decide the highlight; it is also handed to each tile's
     * callback.
     */
    public final MutableState selected;

    public SpellCardContent(WandStore wandStore, MutableState mutableState, int caseId) {
        this.mode = caseId;
        this.store = wandStore;
        this.selected = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object p2, Object obj2) {
        int caseId = this.mode;
        switch (caseId) {
            case 0: {
                ColumnScope cardScope = (ColumnScope) obj;
                Composer composer = (Composer) p2;
                int changed = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$MagicCard");
                // Both branches share this skip test: when it passes and the composer can skip,
                // nothing is re-emitted and the earlier output stays.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposable.Text("Flourish", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getHeadlineLarge(), composer, 6, 0, 131070);
                    Pair[] options = new Pair[3];
                    Flourish theatrical = Flourish.Theatrical;
                    options[0] = new Pair(theatrical, "Spells burst across the screen, and the wand speaks");
                    Flourish subtle = Flourish.Subtle;
                    options[1] = new Pair(subtle, "Just a buzz and a little sound");
                    Flourish silent = Flourish.Silent;
                    options[2] = new Pair(silent, "Only the spell itself");
                    // Tiles appear in the fixed order Theatrical, Subtle, Silent, with the blurb
                    // taken from the same pair.
                    for (Pair pair : (List<Pair>) ArraysKt.asList(options)) {
                        Flourish mode = (Flourish) pair.getFirst();
                        String blurb = (String) pair.getSecond();
                        State selectedState = this.selected;
                        // A plain reference comparison against the state value; if the state holds
                        // something other than one of these three, no tile is highlighted.
                        boolean isSelected = mode == selectedState.getValue();
                        ModifierCompanion companion = ModifierCompanion.INSTANCE;
                        Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0F);
                        // A selected tile is tinted with glow at 0.14 alpha; the others get a
                        // transparent background.
                        long background = isSelected ? Colors.withAlpha(0.14F, WandColors.glow) : Colors.transparent;
                        float corner = 12;
                        // Background and border use the same 12-unit rounded shape so the tint and
                        // the outline share corners. The border is 1 wide, in glow when selected
                        // and in soft at 0.25 alpha otherwise.
                        Modifier bordered = ComposeBox.border(ComposeBox.background(fullWidth, background, new RoundedCornerShape(corner)), 1,
                                isSelected ? WandColors.glow : Colors.withAlpha(0.25F, WandColors.soft), new RoundedCornerShape(corner));
                        // The same group key is entered once per option, so slots are matched by
                        // loop position. The callback is rebuilt when the option or the store
                        // instance at that position differs from the last composition.
                        composer.startReplaceGroup(1160683395);
                        WandStore wandStore = this.store;
                        boolean changedAny = composer.changed(mode) | composer.changedInstance(wandStore);
                        Object onClick = composer.rememberedValue();
                        if (changedAny || onClick == Composer.Empty) {
                            onClick = new SelectionCallback(mode, wandStore, selectedState, 4);
                            composer.updateRememberedValue(onClick);
                        }
                        Function0 select = (Function0) onClick;
                        composer.endGroup(false);
                        // Padding comes after clickable and border, so the 12 units of spacing sit
                        // inside the tinted, clickable tile and the whole tile takes taps.
                        Modifier tile = PaddingKt.padding(ComposeBox.clickable(15, bordered, null, select, false), corner);
                        // Each tile is a row node holding a column node, both emitted with the
                        // same create-or-reuse and setter sequence.
                        RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.Companion.getStart(), Alignment.Companion.getTop(), composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.getCurrentCompositionLocals();
                        Modifier rowModifier = ComposedModifierKt.materialize(composer, tile);
                        ConstructorFn constructor = NodeSlots.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Setter setMeasurePolicy = NodeSlots.setMeasurePolicy;
                        Updater.set(composer, rowPolicy, setMeasurePolicy);
                        Setter setCompositionLocals = NodeSlots.setCompositionLocals;
                        Updater.set(composer, locals, setCompositionLocals);
                        Setter setCompositeKeyHash = NodeSlots.setCompositeKeyHash;
                        Updater.set(composer, keyHash, setCompositeKeyHash);
                        Initializer init = NodeSlots.init;
                        Updater.init(composer, init);
                        Setter setModifier = NodeSlots.setModifier;
                        Updater.set(composer, rowModifier, setModifier);
                        ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Companion.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocals();
                        // The inner column uses the bare modifier; all sizing, tint and click
                        // handling stay on the row.
                        Modifier columnModifier = ComposedModifierKt.materialize(composer, companion);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, columnPolicy, setMeasurePolicy);
                        Updater.set(composer, columnLocals, setCompositionLocals);
                        Updater.set(composer, columnKeyHash, setCompositeKeyHash);
                        Updater.init(composer, init);
                        Updater.set(composer, columnModifier, setModifier);
                        // The tile title is the enum constant's name, for example "Theatrical",
                        // not a separate label.
                        String name = mode.name();
                        ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
                        TextComposable.Text(name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typography)).getBodyLarge(), composer, 0, 0, 131070);
                        TextComposable.Text(blurb, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typography)).getBodyMedium(), composer, 0, 0, 131070);
                        // The first endGroup closes the inner column and the second closes the
                        // tile row; both must run every iteration to keep the composer's groups
                        // balanced.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    }
                }
                return Unit.INSTANCE;
            }
            // Guardian picker, used for every mode other than 0.
            default: {
                ColumnScope cardScope = (ColumnScope) obj;
                Composer composer = (Composer) p2;
                int changed = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$MagicCard");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
                    TextComposable.Text("Your Guardian", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typography)).getHeadlineLarge(), composer, 6, 0, 131070);
                    TextComposable.Text("Cast Custodio Voco and this silver animal runs out of your wand.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typography)).getBodyMedium(), composer, 6, 0, 131070);
                    // Guardians are laid out four to a row.
                    Iterator rows = CollectionsKt.chunked(GuardianForm.entries, 4).iterator();
                    while (rows.hasNext()) {
                        Iterable row = (List) rows.next();
                        float gap = 8;
                        Arrangement.HorizontalOrVertical spacing = Arrangement.Companion.spacedBy(gap);
                        Modifier fullWidth = SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
                        // Tiles in a row are spaced 8 apart by spacedBy, and the row fills the
                        // card's width.
                        RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(spacing, Alignment.Companion.getTop(), composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.getCurrentCompositionLocals();
                        Modifier rowModifier = ComposedModifierKt.materialize(composer, fullWidth);
                        ConstructorFn constructor = NodeSlots.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, rowPolicy, NodeSlots.setMeasurePolicy);
                        Updater.set(composer, locals, NodeSlots.setCompositionLocals);
                        Updater.set(composer, keyHash, NodeSlots.setCompositeKeyHash);
                        Updater.init(composer, NodeSlots.init);
                        Updater.set(composer, rowModifier, NodeSlots.setModifier);
                        // This replace group wraps all tiles of one row and is closed after the
                        // tile loop, before the row node ends.
                        composer.startReplaceGroup(1851492713);
                        for (GuardianForm preset : (Iterable<GuardianForm>) row) {
                            State selectedState = this.selected;
                            boolean isSelected = preset == selectedState.getValue();
                            // The weight checked here is the constant 1.0, so the test compares
                            // 1.0 with zero and the exception path is not reached as written.
                            if (!(1.0F > 0.0)) {
                                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                            }
                            // Every tile gets the same weight of 1.0, so a row's tiles share its
                            // width. In a short last row, fewer tiles split the same width and
                            // each comes out wider.
                            WeightModifier weight = new WeightModifier(1.0F, true);
                            // Unselected guardian tiles sit on the bright colour instead of
                            // transparent, and selected ones use the same 0.14-alpha glow tint as
                            // the flourish tiles.
                            long background = isSelected ? Colors.withAlpha(0.14F, WandColors.glow) : WandColors.bright;
                            float corner = 14;
                            // A selected tile gets a 2-wide glow border and the others a 1-wide
                            // border in soft at 0.3 alpha, over the same 14-unit rounded shape.
                            Modifier bordered = ComposeBox.border(ComposeBox.background(weight, background, new RoundedCornerShape(corner)), isSelected ? (float) 2 : 1,
                                    isSelected ? WandColors.glow : Colors.withAlpha(0.3F, WandColors.soft), new RoundedCornerShape(corner));
                            composer.startReplaceGroup(1302228120);
                            WandStore wandStore = this.store;
                            // Rebuilt when the preset at this loop position or the store instance
                            // changes; otherwise the callback from the previous composition is
                            // reused.
                            boolean changedAny = composer.changed(preset) | composer.changedInstance(wandStore);
                            Object onClick = composer.rememberedValue();
                            if (changedAny || onClick == Composer.Empty) {
                                onClick = new SelectionCallback(preset, wandStore, selectedState, 5);
                                composer.updateRememberedValue(onClick);
                            }
                            Function0 select = (Function0) onClick;
                            composer.endGroup(false);
                            // Padding values 4 and the row gap of 8 are applied inside the
                            // clickable, bordered tile.
                            Modifier tile = PaddingKt.padding(ComposeBox.clickable(15, bordered, null, select, false), 4, gap);
                            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                            // Icon and label are centred horizontally within each tile's column.
                            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Companion.getTop(), centerHorizontally, composer, 48);
                            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocals();
                            Modifier columnModifier = ComposedModifierKt.materialize(composer, tile);
                            ConstructorFn columnConstructor = NodeSlots.constructor;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(columnConstructor);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(composer, columnPolicy, NodeSlots.setMeasurePolicy);
                            Updater.set(composer, columnLocals, NodeSlots.setCompositionLocals);
                            Updater.set(composer, columnKeyHash, NodeSlots.setCompositeKeyHash);
                            Updater.init(composer, NodeSlots.init);
                            Updater.set(composer, columnModifier, NodeSlots.setModifier);
                            // The icon is given the selection flag so it can draw its selected
                            // look.
                            WandworkUtils.guardianFormIcon(preset, isSelected, composer, 0);
                            // The label uses the preset's own label field in the muted colour at
                            // sp(12), with an explicit text alignment and no typography style.
                            TextComposable.Text(preset.label, null, WandColors.muted, WandScreensKt.sp(12), null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, composer, 24960, 0, 261098);
                            composer.endGroup(true);
                        }
                        composer.endGroup(false);
                        // Closes the row node; the replace group inside it was closed just before,
                        // keeping the nesting balanced.
                        composer.endGroup(true);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
