// Stand-in for androidx.compose.ui.layout: MeasurePolicy and its scopes (kept on the node; the host does no measuring of its own).
package androidx.compose.ui.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ui
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection

interface Measurable { fun measure(constraints: Constraints): Placeable }

abstract class Placeable {
    @JvmField var width = 0
    @JvmField var height = 0
    abstract class PlacementScope {
        fun Placeable.placeRelative(x: Int, y: Int) {}
        fun Placeable.place(x: Int, y: Int) {}
    }
}

interface MeasureResult

interface MeasureScope : androidx.compose.ui.unit.Density {
    val layoutDirection: LayoutDirection
    fun layout(width: Int, height: Int, placementBlock: Placeable.PlacementScope.() -> Unit): MeasureResult = object : MeasureResult {}
}

fun interface MeasurePolicy { fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult }

@Composable
fun Layout(content: @Composable () -> Unit, modifier: Modifier = Modifier, measurePolicy: MeasurePolicy) {
    val c = currentComposer
    Ui.layout(c, measurePolicy, modifier) { Ui.invoke(content, c, null) }
}
