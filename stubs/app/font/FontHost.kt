// Stand-in name for androidx.compose.ui.text.platform.AndroidParagraphIntrinsics: the font resolver and its pending-typeface chain.
package app.font

open class FontHost(@JvmField val fontResolver: Any) {
    @JvmField var callbackChain: tracker.ClipCallback? = null
}
