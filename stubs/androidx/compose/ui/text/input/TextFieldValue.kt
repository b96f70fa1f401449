// Stand-in for androidx.compose.ui.text.input.TextFieldValue.
package androidx.compose.ui.text.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange

open class TextFieldValue @JvmOverloads constructor(@JvmField val text: String, val selection: TextRange = TextRange(text.length, text.length)) {
    @JvmField val a: AnnotatedString = M0.g_2(text)
    val annotatedString: AnnotatedString get() = a
}
