package app.alerts

import com.melmevel.wandwork.wand.WandService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.welvanex.OpenRouterClient

/**
 * Transcribes captured audio off the main thread. A blank transcript ends the
 * listen, any other goes to the engine; a failed transcription is handed to the
 * service. Skipped when a newer cast has taken over.
 */
internal class CastDataHandler(
    private val expectedCastId: Int,
    private val service: WandService,
    private val client: OpenRouterClient,
    private val data: ShortArray,
) {
    suspend operator fun invoke() {
        val spoken = runCatching {
            withContext(Dispatchers.IO, TranscriptionTask(client, data, null) as suspend CoroutineScope.() -> String)
        }
        // This is checked after the task ends, so a stale success and a stale failure are both
        // dropped.
        if (expectedCastId != service.castId) return
        // On failure this returns from invoke, so nothing is dispatched. A blank transcript ends
        // the listen instead of reaching the engine.
        val actions = spoken.fold(
            onSuccess = {
                if (it.isBlank()) {
                    val engine = service.engine
                    service.now()
                    engine.onListenEnd()
                } else service.engine.onTranscript(it, service.now())
            },
            onFailure = { e -> service.failed(e); return },
        )
        service.dispatch(actions)
    }
}
