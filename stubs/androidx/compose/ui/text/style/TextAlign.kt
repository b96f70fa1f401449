// Stand-in for androidx.compose.ui.text.style.TextAlign (1 Left, 2 Right, 3 Center, 5 Start, 6 End), boxed.
package androidx.compose.ui.text.style

open class TextAlign(@JvmField val value: Int) {
    companion object {
        val Center: TextAlign get() = X0.k_2(3)
        val End: TextAlign get() = X0.k_2(6)
        val Start: TextAlign get() = X0.k_2(5)
    }
}
