// Stand-in for androidx.compose.ui.node.LayoutNode: what one emitted node records for the host to render.
package androidx.compose.ui.node

import androidx.compose.ui.Modifier

open class LayoutNode {
    @JvmField val children = ArrayList<LayoutNode>()
    @JvmField var modifier: Modifier = Modifier
    @JvmField var policy: Any? = null
    @JvmField var locals: Any? = null
    @JvmField var hash = 0
    @JvmField var kind = LAYOUT
    @JvmField var text: String? = null
    @JvmField var style: androidx.compose.ui.text.TextStyle? = null
    @JvmField var color = 16L
    @JvmField var fontSize = 0L
    @JvmField var align = 0
    @JvmField var italic = false
    @JvmField var maxLines = Int.MAX_VALUE
    @JvmField var checked = false
    @JvmField var value = 0f
    @JvmField var enabled = true
    @JvmField var secret = false
    @JvmField var singleLine = false
    @JvmField var back = 16L
    @JvmField var onClick: Any? = null
    @JvmField var onValue: Any? = null
    @JvmField var extra: Any? = null
    @JvmField var parent: LayoutNode? = null
    @JvmField val nodes = NodeChain()

    class NodeChain { @JvmField var head: Modifier.Node = object : Modifier.Node() {}; @JvmField var tail: Modifier.Node? = null }

    companion object {
        const val LAYOUT = 0; const val TEXT = 1; const val BUTTON = 2; const val FIELD = 3; const val SWITCH = 4
        const val CHECK = 5; const val SLIDER = 6; const val PROGRESS = 7; const val SPACER = 8; const val DIALOG = 9
        @JvmStatic fun make(): LayoutNode = B0.M_2()
        @JvmStatic fun make(kind: Int): LayoutNode = B0.M_2().also { it.kind = kind }
    }
}
