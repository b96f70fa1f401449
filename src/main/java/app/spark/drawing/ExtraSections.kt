/*
 * Each card gets the app's preference store through the current Context, seeds a remembered state
 * from it once, and hands that state to a Java card body drawn inside SectionCard.
 */
package app.spark.drawing

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.onboarding.SpellCardContent
import app.onboarding.SpellPanelLambda
import app.spark.ui.SectionCard
import app.spell.Spell
import util.AppHelpers

// The two Home cards no other section places: the Guardian animal and the secret spells.

fun Context.wandApp() = AppHelpers.wandworkApp(this)

@Composable
fun ExtraSettingsSection() {
    val prefs = LocalContext.current.wandApp().prefs()
    // The form is read from prefs on first composition only; recompositions keep this same state
    // object.
    val guardian = remember { mutableStateOf(prefs.loadGuardianForm()) }
    SectionCard(null) { SpellCardContent(prefs, guardian as runtime.MutableState, 1).invoke(this, currentComposer, 0) }
}

@Composable
fun ExtraOptionsSection() {
    val prefs = LocalContext.current.wandApp().prefs()
    val found = remember { mutableStateOf(prefs.revealedSpells()) }
    // Spells at ordinal 13 and up are secret, so in declaration order this list runs from
    // Serpentine to Bubbla.
    SectionCard(null) { SpellPanelLambda(2, ArrayList(Spell.entries.filter { it.secret }), found).g(this, currentComposer, 0) }
}
