// Stand-in for androidx.compose.ui.window DialogProperties and DialogWrapper: an android Dialog whose content is a child composition.
package androidx.compose.ui.window

import android.app.Dialog
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class DialogProperties(val dismissOnBackPress: Boolean = true, val dismissOnClickOutside: Boolean = true)

class DialogWrapper(private var onDismissRequest: () -> Unit, properties: DialogProperties, composeView: View,
                    layoutDirection: LayoutDirection, density: Density, dialogId: java.util.UUID) : Dialog(composeView.context) {
    private val host = AndroidComposeView(composeView.context)
    init {
        setContentView(host)
        setOnCancelListener { this.onDismissRequest() }
    }
    fun setContent(parentComposition: CompositionContext, children: @Composable () -> Unit) = host.setContent(parentComposition, children)
    fun disposeComposition() = host.disposeComposition()
    fun updateParameters(onDismissRequest: () -> Unit, properties: DialogProperties, layoutDirection: LayoutDirection) {
        this.onDismissRequest = onDismissRequest
    }
}
