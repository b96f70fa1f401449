// Stand-in for androidx.compose.ui.Modifier: a chain of plain elements that the host reads when it renders.
package androidx.compose.ui

interface Modifier {
    infix fun then(other: Modifier): Modifier =
        if (other === Modifier || other is c0.m_2) this else if (this === Modifier || this is c0.m_2) other else CombinedModifier(this, other)

    fun collect(out: MutableList<Mod>) {}

    interface Element : Modifier

    abstract class Node {
        @JvmField var kindSet = 0
        @JvmField var aggregateChildKindSet = 0
        @JvmField var parent: Node? = null
        @JvmField var child: Node? = null
        @JvmField var delegate: Node? = null
        @JvmField var isAttached = false
        @JvmField var layoutNode: androidx.compose.ui.node.LayoutNode? = null
        @JvmField var coordinates: androidx.compose.ui.layout.LayoutCoordinates? = null
    }

    companion object : c0.p_2
}

class CombinedModifier(private val outer: Modifier, private val inner: Modifier) : c0.p_2 {
    override fun collect(out: MutableList<Mod>) { outer.collect(out); inner.collect(out) }
}

fun Modifier.elements(): List<Mod> = ArrayList<Mod>().also { collect(it) }

// One modifier element: kind names what it does, a..d carry numbers (dp, fractions, colours as bits), x and y objects.
open class Mod(@JvmField val kind: Int, @JvmField val a: Float = 0f, @JvmField val b: Float = 0f, @JvmField val c: Float = 0f,
               @JvmField val d: Float = 0f, @JvmField val x: Any? = null, @JvmField val y: Any? = null, @JvmField val color: Long = 16L) :
    c0.p_2, Modifier.Element {
    override fun collect(out: MutableList<Mod>) { out.add(this) }

    companion object {
        const val PADDING = 1; const val WIDTH = 2; const val HEIGHT = 3; const val FILL_W = 4; const val FILL_H = 5
        const val WEIGHT = 6; const val BACKGROUND = 7; const val BORDER = 8; const val CLICK = 9; const val TOGGLE = 10
        const val SCROLL_V = 11; const val SCROLL_H = 12; const val DRAW = 13; const val POINTER = 14; const val OFFSET = 15
        const val TAG = 16; const val ALPHA = 17; const val WRAP = 18
    }
}

fun Modifier.mod(kind: Int, a: Float = 0f, b: Float = 0f, c: Float = 0f, d: Float = 0f, x: Any? = null, y: Any? = null, color: Long = 16L): c0.p_2 =
    then(Mod(kind, a, b, c, d, x, y, color)) as c0.p_2

interface Alignment {
    // gravity bits of android.view.Gravity
    val gravity: Int

    interface Horizontal { val gravity: Int }
    interface Vertical { val gravity: Int }

    companion object {
        val TopStart = BiasAlignment(0x33)
        val Center = BiasAlignment(0x11)
        val Start = BiasAlignment(0x03)
        val CenterHorizontally = BiasAlignment(0x01)
        val End = BiasAlignment(0x05)
        val Top = BiasAlignment(0x30)
        val CenterVertically = BiasAlignment(0x10)
        val Bottom = BiasAlignment(0x50)
    }
}

class BiasAlignment(override val gravity: Int) : Alignment, c0.f_2, c0.g_2
