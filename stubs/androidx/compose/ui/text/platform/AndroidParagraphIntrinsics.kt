// Stand-in for androidx.compose.ui.text.platform.AndroidParagraphIntrinsics: the font resolver and its pending-typeface chain.
package androidx.compose.ui.text.platform

open class AndroidParagraphIntrinsics(@JvmField val fontResolver: Any) {
    @JvmField var callbackChain: TypefaceDirtyTrackerLinkedList? = null
}
