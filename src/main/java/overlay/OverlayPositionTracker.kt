package overlay

import androidx.compose.ui.platform.withInfiniteAnimationFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

// Checks the anchor's position on screen once per frame and repositions the overlay when it moved.
suspend fun CoroutineScope.OverlayPositionTracker(overlay: OverlayView) {
    while (isActive) {
        // One check per frame.
        withInfiniteAnimationFrameNanos { }
        if (!overlay.isAttachedToWindow) continue
        // getLocationOnScreen overwrites this array in place, so the old coordinates are read out
        // first.
        overlay.screenLocation.let { pos ->
            val oldX = pos[0]
            val oldY = pos[1]
            overlay.anchorView.getLocationOnScreen(pos)
            if (oldX != pos[0] || oldY != pos[1]) overlay.updatePosition()
        }
    }
}
