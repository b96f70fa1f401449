package speech

import app.alerts.RecognitionSink
import kotlinx.coroutines.CancellableContinuation
import timing.ListenTicker
import kotlin.coroutines.resume

/** Ends one practice listen: stops the ticker and resumes the listener's coroutine with the result. */
class RecognizerListener(
    private val ticker: ListenTicker,
    private val cont: CancellableContinuation<Any>,
) : RecognitionSink {
    override fun onResult(results: List<String>) = finish(Heard(results))

    override fun onPartial(text: String) = finish(Failed(text))

    override fun onTimeout() = finish(NothingHeard)

    override fun onError() = finish(NoConnection)

    private fun finish(result: Any) {
        ticker.stop()
        // A cancelled listen has already been answered.
        if (cont.isActive) cont.resume(result)
    }
}
