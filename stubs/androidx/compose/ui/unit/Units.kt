// Stand-in for androidx.compose.ui.unit: Dp as a plain float, TextUnit as a packed long, Density, LayoutDirection, Constraints, IntRect.
package androidx.compose.ui.unit

typealias Dp = Float

val Int.dp: Float get() = toFloat()
val Float.dp: Float get() = this
val Double.dp: Float get() = toFloat()

@JvmInline
value class TextUnit(val packed: Long) {
    val type: TextUnitType get() = TextUnitType(packed and 0xff00000000L)
    val value: Float get() = java.lang.Float.intBitsToFloat(packed.toInt())
    companion object { val Unspecified = TextUnit(0L) }
}

@JvmInline
value class TextUnitType(val type: Long) {
    companion object { val Unspecified = TextUnitType(0L); val Sp = TextUnitType(0x100000000L); val Em = TextUnitType(0x200000000L) }
}

fun pack(value: Float, type: Long): Long = type or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xffffffffL)
val Int.sp: TextUnit get() = TextUnit(pack(toFloat(), 0x100000000L))
val Float.sp: TextUnit get() = TextUnit(pack(this, 0x100000000L))
val Int.em: TextUnit get() = TextUnit(pack(toFloat(), 0x200000000L))

interface Density {
    val density: Float
    val fontScale: Float
    fun Float.toPx(): Float = this * density
    fun Int.toPx(): Float = this * density
    fun TextUnit.toPx(): Float = value * density * fontScale
    fun Float.toSp(): TextUnit = (this / (density * fontScale)).sp
    fun Float.roundToPx(): Int = Math.round(toPx())
}

fun Density(density: Float, fontScale: Float = 1f): Density = DensityImpl(density, fontScale)
private class DensityImpl(override val density: Float, override val fontScale: Float) : Density

open class LayoutDirection(@JvmField val ordinal: Int) {
    companion object { val Ltr: LayoutDirection get() = Y0.LayoutDirection.Ltr; val Rtl: LayoutDirection get() = Y0.LayoutDirection.Rtl }
}

class Constraints(@JvmField val minWidth: Int = 0, @JvmField val maxWidth: Int = Int.MAX_VALUE,
                  @JvmField val minHeight: Int = 0, @JvmField val maxHeight: Int = Int.MAX_VALUE)

class IntRect(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int)

fun androidx.compose.ui.geometry.Rect.roundToIntRect(): IntRect =
    IntRect(Math.round(left), Math.round(top), Math.round(right), Math.round(bottom))
