/*
 * Runs one speech-recognition attempt, reporting progress through progress, and stores the outcome
 * in resultState. Non-blank guesses are each scored against the learned spell or all known spells,
 * and the best guess-spell pair becomes a Marked result; silence, offline and other failures
 * become ListenError messages. listeningState is cleared only after the result is set.
 */
package app.onboarding

import android.content.Context
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.alerts.RecognitionOffline
import app.alerts.RecognitionSilence
import app.alerts.Trouble
import app.alerts.Words
import app.spell.Attempt
import app.spell.PhraseMatcher
import app.spell.Spell
import app.support.WandUtils
import com.melmevel.wandwork.wand.WandService

suspend fun Context.ListenForSpell(
    knownSpells: List<Spell>,
    progress: MutableFloatState,
    spellState: MutableState<Spell?>,
    resultState: MutableState<ListenResult?>,
    listeningState: MutableState<Listened?>,
) {
    // The practising flag covers only recognition; finally resets it even when recognizeSpell
    // throws or the coroutine is cancelled.
    WandService.practising = true
    val attempt = try {
        WandUtils.recognizeSpell(this) { mean, s -> progress.floatValue = mean / s.toFloat() }
    } finally {
        WandService.practising = false
    }
    progress.floatValue = 0f
    resultState.value = when (attempt) {
        is Words -> {
            val learnedSpell = spellState.value
            val guesses = (attempt.guesses as List<String>).filterNot { it.isBlank() }
            // If every guess is blank, the heard attempt is empty, with no spell and score 0.0.
            val heard = if (guesses.isEmpty()) Attempt("", null, 0.0) else {
                // While learning a spell only that spell is searched, otherwise every known one
                val searchIn = learnedSpell?.let { listOf(it) } ?: knownSpells.toList()
                var found = Attempt(guesses.first(), null, 0.0)
                for (w in guesses) {
                    for (spell in searchIn) {
                        // A spell's score is its best match over its name and every alias.
                        val score = (listOf(spell.name) + spell.aliases).maxOf { s ->
                            PhraseMatcher.bestMatch(w, s, spell).score
                        }
                        // On equal scores the shorter guess wins
                        if (score > found.score || (score == found.score && w.length < found.heard.length)) {
                            found = Attempt(w, spell, score)
                        }
                    }
                }
                // Example: a best score of 0.65 with no learned spell keeps the heard words but
                // drops the spell; while learning, the match is kept at any score.
                if (found.score < 0.7 && learnedSpell == null) Attempt(found.heard, null, found.score)
                else found
            }
            Marked(heard, spellState.value)
        }
        RecognitionSilence -> ListenError("I didn't hear anything. Tap Listen, then say the spell clearly.")
        RecognitionOffline -> ListenError("The magic is weak here: there's no internet.")
        else -> ListenError((attempt as Trouble).message)
    }
    listeningState.value = null
}

typealias ListenResult = ListenOutcome
typealias ListenError = SpokenWords
typealias Listened = kotlinx.coroutines.Job
