// Stand-in for androidx.compose.foundation.layout: Column, Row (FlowRow as a Row), Box, Spacer, their measure policies, scopes, Arrangement and size/padding modifiers.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Mod
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.mod
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Ui
import androidx.compose.ui.unit.Constraints

// the policies only carry what the host needs: gravity bits and the gap between children (dp)
open class ColumnMeasurePolicy(@JvmField val spacing: Float, @JvmField val gravity: Int) : z0.A_2 {
    /**
     * Ignores children and constraints and reports 0 by 0, where the library measures and places
     * each child.
     */
    override fun MeasureScope.measure(measurables: List<androidx.compose.ui.layout.Measurable>, constraints: Constraints): MeasureResult = layout(0, 0) {}
}
open class RowMeasurePolicy(@JvmField val spacing: Float, @JvmField val gravity: Int) : z0.A_2 {
    override fun MeasureScope.measure(measurables: List<androidx.compose.ui.layout.Measurable>, constraints: Constraints): MeasureResult = layout(0, 0) {}
}
open class BoxMeasurePolicy(@JvmField val gravity: Int) : z0.A_2 {
    override fun MeasureScope.measure(measurables: List<androidx.compose.ui.layout.Measurable>, constraints: Constraints): MeasureResult = layout(0, 0) {}
}

interface Arrangement {
    interface Horizontal { val spacing: Float }
    interface Vertical { val spacing: Float }
    interface HorizontalOrVertical : Horizontal, Vertical

    companion object {
        val Start: Horizontal get() = t.h_2.a
        val Top: Vertical get() = t.h_2.c
        fun spacedBy(space: Float): HorizontalOrVertical = t.h_2.g(space)
    }
}

/**
 * The weight is not checked here; the library throws IllegalArgumentException unless it is above
 * zero.
 */
interface ColumnScope { fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = then(t.T_2(weight, fill)) }
interface RowScope { fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = then(t.T_2(weight, fill)) }
interface BoxScope
object RowScopeInstance : t.J_2, t.e0_2
object BoxScopeInstance : BoxScope

@Composable
fun Column(modifier: Modifier = Modifier, verticalArrangement: Arrangement.Vertical = t.h_2.c,
           horizontalAlignment: Alignment.Horizontal = Alignment.Start, content: @Composable ColumnScope.() -> Unit) {
    val c = currentComposer
    Ui.layout(c, t.t_2(verticalArrangement.spacing, horizontalAlignment.gravity), modifier) { Ui.invoke(content, c, t.u_2.a) }
}

@Composable
fun Row(modifier: Modifier = Modifier, horizontalArrangement: Arrangement.Horizontal = t.h_2.a,
        verticalAlignment: Alignment.Vertical = Alignment.Top, content: @Composable RowScope.() -> Unit) {
    val c = currentComposer
    Ui.layout(c, t.d0_2(horizontalArrangement.spacing, verticalAlignment.gravity), modifier) { Ui.invoke(content, c, RowScopeInstance) }
}

@Composable
fun FlowRow(modifier: Modifier = Modifier, horizontalArrangement: Arrangement.Horizontal = t.h_2.a, content: @Composable RowScope.() -> Unit) =
    Row(modifier, horizontalArrangement, Alignment.Top, content)

@Composable
fun Box(modifier: Modifier = Modifier, contentAlignment: Alignment = Alignment.TopStart, content: @Composable BoxScope.() -> Unit) {
    val c = currentComposer
    Ui.layout(c, BoxMeasurePolicy(contentAlignment.gravity), modifier) { Ui.invoke(content, c, BoxScopeInstance) }
}

@Composable
fun Spacer(modifier: Modifier) { Ui.leaf(currentComposer, LayoutNode.SPACER, modifier) }

/**
 * Negative padding passes unchecked here, while the library throws on it.
 */
fun Modifier.padding(all: Float): Modifier = mod(Mod.PADDING, all, all, all, all)
fun Modifier.padding(horizontal: Float = 0f, vertical: Float = 0f): Modifier = mod(Mod.PADDING, horizontal, vertical, horizontal, vertical)
fun Modifier.padding(start: Float = 0f, top: Float = 0f, end: Float = 0f, bottom: Float = 0f): Modifier = mod(Mod.PADDING, start, top, end, bottom)
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = mod(Mod.FILL_W, fraction)
fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = mod(Mod.FILL_H, fraction)
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = mod(Mod.FILL_W, fraction).mod(Mod.FILL_H, fraction)
fun Modifier.height(height: Float): Modifier = mod(Mod.HEIGHT, height)
fun Modifier.width(width: Float): Modifier = mod(Mod.WIDTH, width)
fun Modifier.size(size: Float): Modifier = mod(Mod.WIDTH, size).mod(Mod.HEIGHT, size)
/**
 * Adds no inset padding, while the library pads by the system bar insets.
 */
fun Modifier.systemBarsPadding(): Modifier = this
