// Stand-in for androidx.compose.ui.platform.withInfiniteAnimationFrameNanos: the next frame on a 16 ms clock.
package androidx.compose.ui.platform

suspend fun <R> withInfiniteAnimationFrameNanos(onFrame: (Long) -> R): R {
    kotlinx.coroutines.delay(16)
    return onFrame(System.nanoTime())
}
