// Stand-in for androidx.compose.ui.text.platform.TypefaceDirtyTrackerLinkedList: a pending typeface result and the next in the chain.
package androidx.compose.ui.text.platform

class TypefaceDirtyTrackerLinkedList(@JvmField val result: Any, @JvmField val next: TypefaceDirtyTrackerLinkedList?) {
    val typeface: Any get() = (result as? androidx.compose.runtime.State<*>)?.value ?: result
}
