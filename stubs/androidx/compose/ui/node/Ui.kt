// Node emission shared by the stand-in's composables (Java-facing and Kotlin-facing alike).
package androidx.compose.ui.node

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode.Companion.make
import androidx.compose.ui.text.TextStyle

object Ui {
    @JvmStatic
    fun layout(c: Composer, policy: Any?, modifier: Modifier?, content: (() -> Unit)?) {
        val n = make(LayoutNode.LAYOUT)
        n.policy = policy
        n.modifier = modifier ?: Modifier
        c.emit(n, content)
    }

    @JvmStatic
    fun leaf(c: Composer, kind: Int, modifier: Modifier?, content: (() -> Unit)? = null): LayoutNode {
        val n = make(kind)
        n.modifier = modifier ?: Modifier
        c.emit(n, content)
        return n
    }

    @JvmStatic
    fun text(c: Composer, text: String, modifier: Modifier?, color: Long, fontSize: Long, italic: Boolean, align: Int, maxLines: Int, style: TextStyle?) {
        val n = leaf(c, LayoutNode.TEXT, modifier)
        n.text = text
        n.style = style
        n.color = if (color == 16L || color == 0L) (style?.color?.takeIf { it != 0L } ?: 16L) else color
        n.fontSize = if (fontSize != 0L) fontSize else style?.fontSize ?: 0L
        n.italic = italic || style?.italic == true
        n.align = align
        n.maxLines = if (maxLines <= 0) Int.MAX_VALUE else maxLines
    }

    @JvmStatic
    fun button(c: Composer, onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, container: Long, content: Long, body: Any?) {
        val n = leaf(c, LayoutNode.BUTTON, modifier) { invoke(body, c, androidx.compose.foundation.layout.RowScopeInstance) }
        n.onClick = onClick
        n.enabled = enabled
        n.back = container
        n.color = content
    }

    @JvmStatic
    fun field(c: Composer, value: String, onValueChange: Function1<*, *>, modifier: Modifier?, label: Any?, secret: Boolean, singleLine: Boolean) {
        val n = leaf(c, LayoutNode.FIELD, modifier) { invoke(label, c, null) }
        n.text = value
        n.onValue = onValueChange
        n.secret = secret
        n.singleLine = singleLine
    }

    @JvmStatic
    fun toggle(c: Composer, kind: Int, checked: Boolean, onChange: Function1<*, *>?, modifier: Modifier?) {
        val n = leaf(c, kind, modifier)
        n.checked = checked
        n.onValue = onChange
    }

    @JvmStatic
    fun slider(c: Composer, value: Float, onChange: Function1<*, *>, onFinished: Function0<*>?, modifier: Modifier?) {
        val n = leaf(c, LayoutNode.SLIDER, modifier)
        n.value = value
        n.onValue = onChange
        n.onClick = onFinished
    }

    @JvmStatic
    fun progress(c: Composer, value: Float, modifier: Modifier?) {
        leaf(c, LayoutNode.PROGRESS, modifier).value = value
    }

    // a dialog node: the host shows its children in an android.app.Dialog kept in the group's slot
    @JvmStatic
    fun dialog(c: Composer, onDismiss: Function0<*>, body: () -> Unit) {
        var holder = c.L()
        if (holder === Composer.Empty) { holder = androidx.compose.ui.platform.DialogHolder(); c.f0(holder) }
        val n = leaf(c, LayoutNode.DIALOG, null, body)
        n.extra = holder
        n.onClick = onDismiss
    }

    // invokes a composable lambda of the compiled form: (Composer, Int), or (scope, Composer, Int) when a scope is given
    @JvmStatic
    fun invoke(body: Any?, c: Composer, scope: Any?) {
        if (scope != null) Fn.call3(body, scope, c, 0) else Fn.call2(body, c, 0)
    }
}
