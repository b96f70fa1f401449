// Stand-in for androidx.compose.ui.relocation.BringIntoViewParent.
package androidx.compose.ui.relocation

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

interface BringIntoViewParent { suspend fun bringChildIntoView(childCoordinates: LayoutCoordinates, boundsProvider: () -> Rect?) }
