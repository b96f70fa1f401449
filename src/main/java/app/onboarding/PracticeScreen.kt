/*
 * Lays out a scrolling column with chips for the spells the player may practise and a Listen
 * button that starts CastToggleAction. Below them sit a progress bar while listening, the last
 * result in a card, and Back. Four remembered states join these parts: the chosen spell, the
 * result, the listening marker and a progress float, and all four are handed to CastToggleAction.
 */
package app.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.spark.drawing.wandApp
import app.spark.ui.LabeledButton
import app.spark.ui.SectionCard
import app.spell.Spell
import app.spellbook.ui.CardContentLambda

// The Practice screen: pick a spell (or any), say it, and see how well the wand would hear it.

@Composable
fun PracticeScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    // Remembered without keys, so a spell revealed while this screen stays open does not appear
    // until the screen is composed afresh.
    val found = remember { context.wandApp().prefs().revealedSpells() }
    // A secret spell is listed only once it is among the found ones; every other spell is always
    // listed.
    val spells = remember { Spell.entries.filter { !it.secret || it in found } }
    val scope = rememberCoroutineScope()
    val spell = remember { mutableStateOf<Spell?>(null) }
    val result = remember { mutableStateOf<ListenResult?>(null) }
    // Non-null while a listen runs. The button label, the guard against a second tap and the
    // progress bar all read it.
    val listening = remember { mutableStateOf<Listened?>(null) }
    val progress = remember { mutableFloatStateOf(0f) }
    Column(
        modifier = Modifier.fillMaxSize().background(WandColors.background).systemBarsPadding().verticalScroll(rememberScrollState()).padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text("Practice", style = MaterialTheme.typography.headlineLarge)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) { SpellPanelLambda(1, spells, spell).g(this, currentComposer, 0) }
        LabeledButton(if (listening.value != null) "Listening\u2026" else "Listen") {
            // A tap while listening is non-null starts nothing, so this button cannot start a
            // second listen on top of a running one.
            if (listening.value == null) CastToggleAction(scope as A2.CoroutineScope, result as O.MutableState, context, spells, progress as O.f0_2,
                spell as O.MutableState, listening as O.MutableState).invoke()
        }
        // progress is read inside the lambda passed to the bar rather than here in the column.
        if (listening.value != null) L.o0_2.a({ progress.floatValue }, Modifier, WandColors.accent, WandColors.panel, 0, 0f, null, currentComposer, 0)
        // The card appears only once a result exists; a null result shows nothing.
        result.value?.let { SectionCard(null) { CardContentLambda(6, it).invoke(this, currentComposer, 0) } }
        LabeledButton("Back") { onBack() }
    }
}

/** One choice of the practice chips; the chosen one carries a check mark. */
@Composable
fun ChipLabel(label: String, selected: Boolean, onClick: () -> Unit) = Text(
    (if (selected) "\u2713 " else "") + label,
    color = if (selected) WandColors.ink else WandColors.text,
    modifier = Modifier.background(if (selected) WandColors.accent else WandColors.panel, RoundedCornerShape(16.dp)).clickable(onClick = onClick)
        .padding(horizontal = 14.dp, vertical = 8.dp),
)
