// Stand-in for androidx.compose.ui.unit.IntSize.
package androidx.compose.ui.unit

class IntSize(@JvmField val width: Int, @JvmField val height: Int)

fun IntSize.toSize(): androidx.compose.ui.geometry.Size = androidx.compose.ui.geometry.Size(width.toFloat(), height.toFloat())
