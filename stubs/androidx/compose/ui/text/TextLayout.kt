// Stand-in for androidx.compose.ui.text TextRange, TextLayoutResult and ResolvedTextDirection (text selection internals).
package androidx.compose.ui.text

import androidx.compose.ui.text.style.ResolvedTextDirection

class TextRange(@JvmField val start: Int, @JvmField val end: Int) {
    val min: Int get() = minOf(start, end)
    val max: Int get() = maxOf(start, end)
}

class MultiParagraph { fun getLineForOffset(offset: Int): Int = 0 }

open class TextLayoutResult(val layoutInput: AnnotatedString) {
    val multiParagraph = MultiParagraph()
    fun getLineForOffset(offset: Int): Int = 0
    fun getBidiRunDirection(offset: Int): ResolvedTextDirection = ResolvedTextDirection.Ltr
    fun getWordBoundary(offset: Int): TextRange {
        val t = layoutInput.text
        var s = offset; var e = offset
        while (s > 0 && t[s - 1].isLetterOrDigit()) s--
        while (e < t.length && t[e].isLetterOrDigit()) e++
        return TextRange(s, e)
    }
}
