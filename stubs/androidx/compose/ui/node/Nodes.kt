// Stand-in for androidx.compose.ui.node DelegatableNode, DelegatingNode and their lookups (no modifier-node tree: nodes stand alone).
package androidx.compose.ui.node

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates

interface DelegatableNode { val node: Modifier.Node }

abstract class DelegatingNode : Modifier.Node()

fun DelegatableNode.requireLayoutNode(): LayoutNode = node.layoutNode ?: error("unattached node")
fun DelegatableNode.requireLayoutCoordinates(): LayoutCoordinates = node.coordinates ?: error("unattached node")
