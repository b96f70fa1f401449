// Stand-in for androidx.compose.ui.layout.LayoutCoordinates (positions come from the host's views).
package androidx.compose.ui.layout

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize

interface LayoutCoordinates {
    val size: IntSize
    fun windowToLocal(relativeToWindow: Offset): Offset
}

fun LayoutCoordinates.boundsInWindow(clipBounds: Boolean = true): Rect = Rect(0f, 0f, size.width.toFloat(), size.height.toFloat())
