// Stand-in for androidx.compose.ui.geometry Offset, Size and Rect (b = center).
package androidx.compose.ui.geometry

class Offset(@JvmField val x: Float, @JvmField val y: Float)
class Size(@JvmField val width: Float, @JvmField val height: Float)

open class Rect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    constructor(topLeft: Offset, bottomRight: Offset) : this(topLeft.x, topLeft.y, bottomRight.x, bottomRight.y)
    val topLeft: Offset get() = Offset(left, top)
    val bottomRight: Offset get() = Offset(right, bottom)
    fun b(): Long = i0.b_2.pack((left + right) / 2, (top + bottom) / 2)
}

fun Size.toRect(): Rect = Rect(0f, 0f, width, height)
