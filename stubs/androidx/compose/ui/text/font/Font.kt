// Stand-in for androidx.compose.ui.text.font: FontWeight, FontStyle, FontFamily.
package androidx.compose.ui.text.font

open class FontWeight(@JvmField val weight: Int)
open class FontStyle(@JvmField val value: Int)
abstract class FontFamily
