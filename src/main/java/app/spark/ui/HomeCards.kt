/*
 * Kotlin composables that place the Java card bodies of Home's sections. Each wrapper hands on the
 * caller's states and callbacks, plus the current composer with 0 as the last argument. The
 * ColumnScope extensions also pass their receiver, so the card draws into the column of whichever
 * SectionCard places it. Kotlin callbacks are wrapped again before a Java card receives them.
 */
package app.spark.ui

import android.appwidget.AppWidgetManager
import android.content.Context
import android.media.MediaPlayer
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.onboarding.AppPickerLambda
import app.onboarding.Components
import app.onboarding.DialogScreens
import app.onboarding.FlickPracticeCard
import app.onboarding.MagicCardContent
import app.onboarding.PracticeEnchantCard
import app.onboarding.SetupStepsKt
import app.onboarding.SpellCardContent
import app.onboarding.SpellPanelLambda
import app.onboarding.WandStatusCard
import app.spellbook.ui.CardContentLambda
import app.support.WandUtils
import app.ui.compose.MultiLambda
import wand.store.WandStore

// Home's cards: each places the Java card body of the same section.

@Composable
fun SectionCard(modifier: c0.m_2?, content: @Composable ColumnScope.() -> Unit) =
    Components.SectionCard(modifier, W.f_2(0, content, false), currentComposer as O.r_2, 0)

/** Re-reads the tile state each time Home comes back to the front. */
@Composable
fun OnResume(onResume: () -> Unit) = SetupStepsKt.ObserveResume(q2.a_2 { onResume() }, currentComposer as O.r_2, 0)

/**
 * The cast hands on the caller's own state object rather than a copy, so caller and card body hold
 * one shared state.
 */
@Composable
fun ColumnScope.TileCard(context: Context, added: MutableState<Boolean>) = WandStatusCard(context, added as O.Z_2, 1).g(this, currentComposer, 0)

/**
 * The same card class draws the secret-spells panel with 2 and a spell list; here the leading 0
 * goes with the widget manager and context.
 */
@Composable
fun ColumnScope.PinWidgetCard(appWidgetManager: AppWidgetManager, context: Context) =
    SpellPanelLambda(0, appWidgetManager, context).g(this, currentComposer, 0)

/**
 * featureList places this inside a SectionCard with the app's prefs.
 */
@Composable
fun ColumnScope.FeatureList(prefs: WandStore) = CardContentLambda(4, prefs).invoke(this, currentComposer, 0)

/**
 * As in OnResume and LabeledButton, the callback is wrapped in a new lambda instead of being
 * passed on directly.
 */
@Composable
fun ColumnScope.PracticeCard(onPractice: () -> Unit) = PracticeEnchantCard(q2.a_2 { onPractice() }, 0).g(this, currentComposer, 0)

/**
 * ExtraSettingsSection uses this card class with 1 and the Guardian form. Here the 0 goes with the
 * flourish state, which is star-projected, so the compiler does not check its value type.
 */
@Composable
fun ColumnScope.FlourishCard(prefs: WandStore, flourish: MutableState<*>) =
    SpellCardContent(prefs, flourish as runtime.MutableState, 0).invoke(this, currentComposer, 0)

/**
 * The players array is passed as the same array object, so the card and the caller see the same
 * slots.
 */
@Composable
fun ColumnScope.VoiceCard(prefs: WandStore, players: Array<MediaPlayer?>, context: Context, voice: MutableState<*>) =
    AppPickerLambda(prefs, players, context, voice as O.Z_2).g(this, currentComposer, 0)

/**
 * The two Boolean states are cast, and strength is passed as it is.
 */
@Composable
fun ColumnScope.FlickSettings(hasSensors: Boolean, prefs: WandStore, enabled: MutableState<Boolean>, strength: MutableFloatState, practising: MutableState<Boolean>) =
    FlickPracticeCard(hasSensors, prefs, enabled as runtime.MutableState, strength, practising as runtime.MutableState)
        .invoke(this, currentComposer, 0)

/** The practice dialog's title: "Three flicks". */
@Composable
fun FlickStrengthTitle() = DialogScreens.threeFlicksComposable.invoke(currentComposer, 0)

/** Three practice flicks; their strength is stored and shown. */
@Composable
fun FlickStrengthSlider(prefs: WandStore, strength: MutableFloatState) = WandUtils.flickTraining(MultiLambda(10, prefs, strength), currentComposer as O.r_2, 0)

/**
 * Closing only sets open to false; the dialog's other content comes from the caller.
 */
@Composable
fun StrengthDialogButton(open: MutableState<Boolean>) =
    L.q0_2.c({ open.value = false }, c0.m_2.a, false, null, null, null, null, DialogScreens.doneButtonComposable, currentComposer, 0)

@Composable
fun ColumnScope.PreferenceFields(prefs: WandStore, wizardName: MutableState<String>, birthday: MutableState<*>) {
    // Unlike wizardName, the colour state lives here, so it is read from prefs once per call site.
    val colour = remember { mutableStateOf(prefs.loadWandColour()) }
    // fullAccessSection uses this card class with 1; here the 0 goes with the name and colour
    // states.
    MagicCardContent(prefs, wizardName as O.Z_2, colour as O.Z_2, 0).g(this, currentComposer, 0)
}

/**
 * onClick is wrapped in a new lambda each time this is composed.
 */
@Composable
fun LabeledButton(text: String, onClick: () -> Unit) = Components.LabeledButton(text, null, false, q2.a_2 { onClick() }, currentComposer as O.r_2, 0, 6)
