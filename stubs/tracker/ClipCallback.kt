// Stand-in name for androidx.compose.ui.text.platform.TypefaceDirtyTrackerLinkedList (a pending typeface result and the next in the chain).
package tracker

class ClipCallback(@JvmField val result: Any, @JvmField val next: ClipCallback?) {
    val typeface: Any get() = (result as? androidx.compose.runtime.State<*>)?.value ?: result
}
