package app.alerts

import app.spell.AskJudge
import app.spell.Hearing
import app.spell.MisheardOutcome
import app.spell.SpellEngine
import com.melmevel.wandwork.wand.WandService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.welvanex.OpenRouterClient

/**
 * Asks the judge for the spoken word off the main thread and resolves the cast
 * against the matching candidate. Skipped when a newer cast has already begun;
 * a failed judgement is handed to the service.
 */
internal class CastResolver(
    private val expectedCastId: Int,
    private val service: WandService,
    private val client: OpenRouterClient,
    private val session: AskJudge,
) {
    suspend operator fun invoke() {
        val spoken = runCatching {
            withContext(Dispatchers.IO, SpellJudge(client, session, null) as suspend CoroutineScope.() -> String?)
        }
        // A result that arrives after a newer cast began is dropped without notice, failure
        // included, so only the current cast reaches the service.
        if (expectedCastId != service.castId) return
        val word = spoken.getOrElse { e ->
            service.failed(e)
            return
        }
        val transcript = session.transcript
        val engine = service.engine
        val spell = session.candidates.find { it.incantation == word }
        val now = service.now()
        // Outside Hearing nothing happens, and an empty list is still dispatched. A word matching
        // no candidate emits MisheardOutcome instead of a cast.
        val actions = when (val s = engine.state) {
            !is Hearing -> emptyList()
            else ->
                if (spell == null) engine.emit(MisheardOutcome.INSTANCE)
                else engine.resolveCast(spell, SpellEngine.bestMatch(s.transcript, spell).rest, s.transcript, now)
        }
        service.dispatch(actions)
    }
}
