/*
 * Draws the flick-settings body of a card into the column scope it is given. It always shows a
 * headline. Without a gyroscope it adds only a notice. With one, it adds a row holding a label, a
 * status line and a switch bound to waitForFlick. While waitForFlick is true it also shows a
 * strength slider fed by flickStrength, Gentle and Hard captions, and a practise link tied to
 * practising. The caller owns the three state holders; each composition reads them afresh.
 * Callbacks are kept in composer slots and rebuilt only on first composition or when the store
 * instance changes.
 */
package app.onboarding;

import androidx.compose.material3.Typography;
import material.Slider;
import material.SliderColors;
import material.SliderDefaults;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import material.Switch;
import material.TextComposable;
import androidx.compose.material3.TypographyKt;

import uinode.ConstructorFn;
import uinode.Initializer;
import uinode.NodeSlots;
import uinode.Setter;

import androidx.compose.ui.text.TextStyle;

import runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import runtime.MutableState;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ProvidableCompositionLocal;

import app.spark.drawing.WandScreensKt;
import app.spellbook.ui.FlickStrengthCallback;
import app.spellbook.ui.PractiseCallback;
import wand.store.WandStore;

import composeutil.ComposeSteps;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

import graphics.Colors;

import q2.Function1;
import q2.Function0;
import q2.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import layout.ModifierPresets;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import layout.RowPolicies;

public final class FlickPracticeCard implements Function3 {
    /**
     * Fixed for the life of this instance; when false, nothing after the headline except the
     * notice is emitted.
     */
    public final boolean hasGyroscope;
    public final WandStore store;
    /**
     * Read three times per composition: for the status text, for the switch position, and to
     * decide whether the strength controls appear.
     */
    public final MutableState waitForFlick;
    public final MutableFloatState flickStrength;
    public final MutableState practising;

    public FlickPracticeCard(boolean hasGyroscope, WandStore store, MutableState waitForFlick, MutableFloatState flickStrength, MutableState practising) {
        this.hasGyroscope = hasGyroscope;
        this.store = store;
        this.waitForFlick = waitForFlick;
        this.flickStrength = flickStrength;
        this.practising = practising;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ColumnScope cardScope = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$MagicCard");
        // When the changed flags pass this test and the composer reports it may skip, the whole
        // body is skipped and the previous output is kept.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
            TextComposable.Text("The flick", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typography)).getHeadlineLarge(), composer, 6, 0, 131070);
            // This replace group wraps only the gyroscope notice, and both branches close it
            // before emitting anything else, so the row below sits outside it.
            composer.startReplaceGroup(-1699631313);
            if (!this.hasGyroscope) {
                TextComposable.Text("This phone has no gyroscope, so it can't feel a flick. Spells cast as soon as they're heard.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typography)).getBodyMedium(), composer, 6, 0, 131070);
                composer.endGroup(false);
            } else {
                composer.endGroup(false);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
                Arrangement.Horizontal start = Arrangement.Companion.getStart();
                // The outer row packs children from the start and centres them vertically, so the
                // text column and the switch line up on their middles.
                RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48);
                // Key hash, locals and modifier are taken before the node starts, so they describe
                // this node's position and not a child's.
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap locals = composer.getCurrentCompositionLocals();
                Modifier rowModifier = ComposedModifierKt.materialize(composer, emptyModifier);
                ConstructorFn constructor = NodeSlots.constructor;
                // A node is created only while the composer is inserting; on recomposition the
                // existing node is reused and only the setters below update it.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                // Each node gets the same order: measure policy, locals, key hash, init, then
                // modifier; the column and labels row below repeat it with the same setters.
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
                // The text column uses the fillWidth preset, while the switch that follows has no
                // modifier of its own.
                Modifier weighted = ModifierPresets.fillWidth();
                ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Companion.getTop(), Alignment.Companion.getStart(), composer, 0);
                int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocals();
                Modifier columnModifier = ComposedModifierKt.materialize(composer, weighted);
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
                TextComposable.Text("Flick to release", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typography)).getBodyLarge(), composer, 6, 0, 131070);
                MutableState waitState = this.waitForFlick;
                // The status line follows the wait state directly: true gives "Spells wait for a
                // flick", false gives "Spells fire as soon as they're heard".
                TextComposable.Text(((Boolean) waitState.getValue()).booleanValue() ? "Spells wait for a flick" : "Spells fire as soon as they're heard", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typography)).getBodyMedium(), composer, 0, 0, 131070);
                // Closes the text column node, so the switch below becomes the row's second child
                // and not part of the column.
                composer.endGroup(true);
                boolean waiting = ((Boolean) waitState.getValue()).booleanValue();
                composer.startReplaceGroup(1098078614);
                // The toggle is rebuilt when the store instance changes or the slot is empty, so a
                // new store never reaches an old callback.
                boolean storeChanged = composer.changedInstance(store);
                Object toggle = composer.rememberedValue();
                Object empty = Composer.Empty;
                if (storeChanged || toggle == empty) {
                    toggle = new ToggleCallback(store, waitState, 2);
                    composer.updateRememberedValue(toggle);
                }
                Function1 onToggle = (Function1) toggle;
                composer.endGroup(false);
                // The switch shows the wait value read just above and reports changes through the
                // remembered ToggleCallback; its colours come from the shared theme helper.
                Switch.Switch(waiting, onToggle, null, false, WandScreensKt.createThemeColors(composer), composer, 0);
                // Closes the outer row; the strength controls below are siblings of the row in the
                // card's column.
                composer.endGroup(true);
                // The strength controls appear only while waiting; once the state turns false, the
                // next composition drops the captions, slider and practise link.
                if (((Boolean) waitState.getValue()).booleanValue()) {
                    TextComposable.Text("Flick strength", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typography)).getBodyLarge(), composer, 6, 0, 131070);
                    MutableFloatState strength = this.flickStrength;
                    // A snapshot of the strength for this composition; the slider shows this value
                    // until a change to the state causes recomposition.
                    float strengthValue = strength.getValue();
                    composer.startReplaceGroup(-1699599811);
                    Object strengthChange = composer.rememberedValue();
                    // This remembered value has no key check, so the first FloatCallback is kept
                    // for as long as the slot lives; it only captures the flickStrength holder,
                    // which never changes.
                    if (strengthChange == empty) {
                        strengthChange = new FloatCallback(strength, 0);
                        composer.updateRememberedValue(strengthChange);
                    }
                    Function1 onStrengthChange = (Function1) strengthChange;
                    composer.endGroup(false);
                    composer.startReplaceGroup(-1699597906);
                    boolean storeChangedAgain = composer.changedInstance(store);
                    Object strengthDone = composer.rememberedValue();
                    // Rebuilt for a new store instance, like the toggle, because the finish
                    // callback is built from both the store and the strength state.
                    if (storeChangedAgain || strengthDone == empty) {
                        strengthDone = new FlickStrengthCallback(9, store, strength);
                        composer.updateRememberedValue(strengthDone);
                    }
                    Function0 onStrengthChosen = (Function0) strengthDone;
                    composer.endGroup(false);
                    SliderDefaults defaults = SliderDefaults.INSTANCE;
                    long glow = WandColors.glow;
                    long unspecified = Colors.unspecified;
                    SliderColors base = SliderDefaults.colors((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                    // 16L is the unspecified colour: such slots fall back to the theme's slider colours.
                    long thumbColor = glow != 16L ? glow : base.thumbColor;
                    long activeTrackColor = glow == 16L ? base.activeTrackColor : glow;
                    // The remaining eight slots take Colors.unspecified when it differs from 16L,
                    // and otherwise the matching colour from the theme's default slider colours.
                    long activeTickColor = unspecified != 16L ? unspecified : base.activeTickColor;
                    long inactiveTrackColor = unspecified != 16L ? unspecified : base.inactiveTrackColor;
                    long inactiveTickColor = unspecified != 16L ? unspecified : base.inactiveTickColor;
                    long disabledThumbColor = unspecified != 16L ? unspecified : base.disabledThumbColor;
                    long disabledActiveTrackColor = unspecified != 16L ? unspecified : base.disabledActiveTrackColor;
                    long disabledActiveTickColor = unspecified != 16L ? unspecified : base.disabledActiveTickColor;
                    long disabledInactiveTrackColor = unspecified != 16L ? unspecified : base.disabledInactiveTrackColor;
                    long disabledInactiveTickColor = unspecified == 16L ? base.disabledInactiveTickColor : unspecified;
                    // Every drag step goes through onStrengthChange into the float state;
                    // onStrengthChosen is passed as the slider's finishing callback. The colours
                    // are rebuilt on every composition.
                    Slider.Slider(strengthValue, onStrengthChange, null, false, null, onStrengthChosen, new SliderColors(thumbColor, activeTrackColor, activeTickColor, inactiveTrackColor, inactiveTickColor, disabledThumbColor, disabledActiveTrackColor, disabledActiveTickColor, disabledInactiveTrackColor, disabledInactiveTickColor), null, composer, 48);
                    // Captions row: start arrangement with top alignment and the bare modifier; it
                    // is emitted with the same node sequence as the outer row.
                    RowMeasurePolicy labelsPolicy = RowPolicies.rowMeasurePolicy(start, Alignment.Companion.getTop(), composer, 0);
                    int labelsKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap labelsLocals = composer.getCurrentCompositionLocals();
                    Modifier labelsModifier = ComposedModifierKt.materialize(composer, emptyModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, labelsPolicy, setMeasurePolicy);
                    Updater.set(composer, labelsLocals, setCompositionLocals);
                    Updater.set(composer, labelsKeyHash, setCompositeKeyHash);
                    Updater.init(composer, init);
                    Updater.set(composer, labelsModifier, setModifier);
                    TextStyle caption = ((Typography) composer.consume(typography)).getBodyMedium();
                    // Only the Gentle caption takes the fillWidth preset; Hard follows it in the
                    // row with no modifier.
                    TextComposable.Text("Gentle", ModifierPresets.fillWidth(), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, caption, composer, 6, 0, 131068);
                    TextComposable.Text("Hard", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typography)).getBodyMedium(), composer, 6, 0, 131070);
                    // Closes the labels row and opens the group that remembers the practice callback.
                    Object practise = ComposeSteps.endAndStartGroup(composer, true, -1699584735);
                    // Like the strength-change callback, the practise callback has no key check;
                    // it is built once from practising and reused.
                    if (practise == empty) {
                        practise = new PractiseCallback(this.practising, 5);
                        composer.updateRememberedValue(practise);
                    }
                    Function0 onPractise = (Function0) practise;
                    composer.endGroup(false);
                    // The link button runs the remembered practise callback when tapped.
                    Components.TextLinkButton("Practise a flick", null, onPractise, composer, 390, 2);
                }
            }
        }
        // The body emits UI through the composer only; Unit is returned to satisfy Function3.
        return Unit.INSTANCE;
    }
}
