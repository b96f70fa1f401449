// Stand-in name for androidx.compose.ui.window.PopupLayout: an overlay window that follows its anchor view.
package overlay

open class OverlayView(@JvmField val anchorView: android.view.View) : android.widget.FrameLayout(anchorView.context) {
    @JvmField val screenLocation = IntArray(2)
    fun updatePosition() { requestLayout() }
}
