package callbacks

import app.alerts.ClipCallback
import kotlinx.coroutines.CancellableContinuation
import timing.ListenTicker
import kotlin.coroutines.resume

/** Kind 20: ends a recorded practice listen, resuming the coroutine with the clip (null when nothing was heard). */
class RecordingCallback(
    kind: Int,
    private val ticker: ListenTicker,
    private val cont: CancellableContinuation<ShortArray?>,
) : ClipCallback {
    override fun onClip(clip: ShortArray?) {
        ticker.stop()
        if (cont.isActive) cont.resume(clip)
    }
}
