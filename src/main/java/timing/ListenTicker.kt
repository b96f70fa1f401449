package timing

import android.os.Handler
import android.os.Looper
import ui.ListenProgress

/** While a spell is heard, samples the level every 50 ms and reports the mean of the last eight. */
class ListenTicker(private val level: () -> Any?) : F1.ResultHost {
    var report: ListenProgress? = null
    val handler = Handler(Looper.getMainLooper())
    val tick: Runnable = object : C0.x_2() {
        override fun run() = step()
    }
    private val levels = ArrayDeque<Float>()
    private var running = true

    fun step() {
        if (!running) return
        levels.addLast((level() as Number).toFloat())
        if (levels.size > 8) levels.removeFirst()
        report?.report(levels.sum(), levels.size)
        handler.postDelayed(tick, 50)
    }

    fun stop() {
        running = false
        handler.removeCallbacks(tick)
    }

    override fun ensureReady() = stop()
}
