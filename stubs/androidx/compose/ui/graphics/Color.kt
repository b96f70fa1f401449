// Stand-in for androidx.compose.ui.graphics.Color: a packed colour long (sRGB ARGB in the high 32 bits, 16 = Unspecified).
package androidx.compose.ui.graphics

typealias Color = Long

val Long.Companion.Unspecified: Long get() = 16L
val Long.Companion.Transparent: Long get() = 0L

fun Color(argb: Long): Long = (argb and 0xffffffffL) shl 32
fun Color(argb: Int): Long = Color(argb.toLong())
fun Long.toArgb(): Int = (this ushr 32).toInt()
val Long.alpha: Float get() = ((this ushr 56) and 0xff) / 255f
fun Long.copy(alpha: Float): Long = if (this == 16L) this else
    Color((toArgb().toLong() and 0xffffffL) or ((alpha.coerceIn(0f, 1f) * 255f + 0.5f).toInt().toLong() shl 24))
fun Long.isSpecified(): Boolean = this != 16L
