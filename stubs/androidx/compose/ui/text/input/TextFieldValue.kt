// Stand-in for androidx.compose.ui.text.input.TextFieldValue.
package androidx.compose.ui.text.input

open class TextFieldValue(@JvmField val text: String)
