// Stand-in for androidx.compose.foundation.Canvas: a node that runs onDraw on the view's Canvas.
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Mod
import androidx.compose.ui.Modifier
import androidx.compose.ui.mod
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Ui

@Composable
fun Canvas(modifier: Modifier, onDraw: l0.d_2.() -> Unit) {
    Ui.leaf(currentComposer, LayoutNode.SPACER, modifier.mod(Mod.DRAW, x = onDraw))
}
