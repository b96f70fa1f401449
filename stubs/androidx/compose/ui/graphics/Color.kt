// Stand-in for androidx.compose.ui.graphics.Color; Java and the stand-in's composables carry colours as packed longs (sRGB ARGB in the high 32 bits, 16 = Unspecified).
package androidx.compose.ui.graphics

@JvmInline
value class Color(val value: ULong) {
    val alpha: Float get() = ((value shr 56) and 0xffuL).toFloat() / 255f
    fun copy(alpha: Float): Color = Color(withAlpha(value.toLong(), alpha).toULong())
    companion object { val Unspecified = Color(16uL); val Transparent = Color(0uL) }
}

fun Color.toArgb(): Int = argbOf(value.toLong())
fun Color(argb: Long): Color = Color(packArgb(argb).toULong())
fun packArgb(argb: Long): Long = (argb and 0xffffffffL) shl 32
fun argbOf(color: Long): Int = (color ushr 32).toInt()
fun withAlpha(color: Long, alpha: Float): Long = if (color == 16L) color else
    packArgb((argbOf(color).toLong() and 0xffffffL) or ((alpha.coerceIn(0f, 1f) * 255f + 0.5f).toInt().toLong() shl 24))
