// Stand-in for androidx.compose.foundation.gestures.DragGestureDetectorKt; no pointer events reach the stand-in, so no drag starts.
package q

object E_2 {
    @JvmStatic suspend fun d(scope: v0.H_2, pointerId: Long, onDrag: Any?): Boolean = false
    @JvmStatic suspend fun b(scope: v0.H_2, pointerId: Long): v0.u_2? = null
    @JvmStatic fun f(config: v0.H_2.ViewConfiguration, type: Int): Float = 8f
}
