// Stand-in for androidx.compose.ui.text.TextStyle, FontWeight, FontStyle and TextAlign: the parts the host carries over.
package androidx.compose.ui.text

import androidx.compose.ui.text.font.FontWeight

open class TextStyle(@JvmField val color: Long = 16L, @JvmField val fontSize: Long = 0L, @JvmField val fontWeight: FontWeight? = null,
                     @JvmField val lineHeight: Long = 0L, @JvmField val italic: Boolean = false)

open class AnnotatedString(@JvmField val b: String) : CharSequence by b {
    val text: String get() = b
    override fun subSequence(startIndex: Int, endIndex: Int): AnnotatedString = AnnotatedString(b.substring(startIndex, endIndex))
    override fun toString() = b
}
