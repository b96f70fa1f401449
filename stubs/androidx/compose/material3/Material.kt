// Stand-in for the androidx.compose.material3 source API the Kotlin files call: Text, AlertDialog, MaterialTheme, SwitchColors.
package androidx.compose.material3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ui
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

class SwitchColors(@JvmField val checkedThumb: Long, @JvmField val checkedTrack: Long, @JvmField val uncheckedThumb: Long, @JvmField val uncheckedTrack: Long)

object SwitchDefaults {
    /**
     * Fixed defaults here, where the library takes each from the Material colour scheme.
     */
    fun colors(checkedThumbColor: Long = 16L, checkedTrackColor: Long = 16L, uncheckedThumbColor: Long = 16L, uncheckedTrackColor: Long = 16L) =
        SwitchColors(checkedThumbColor, checkedTrackColor, uncheckedThumbColor, uncheckedTrackColor)
}

object MaterialTheme {
    val typography: Typography @Composable get() = currentComposer.consume(L.r1_2.a) as Typography
}

@Composable
fun Text(text: String, modifier: Modifier = Modifier, color: Long = 16L, fontSize: TextUnit = TextUnit.Unspecified, textAlign: TextAlign? = null,
         maxLines: Int = Int.MAX_VALUE, style: TextStyle? = null) {
    // Falls back to bodyMedium, whereas the library's Text merges with LocalTextStyle.
    Ui.text(currentComposer, text, modifier, color, fontSize.packed, false, textAlign?.value ?: 0, maxLines,
        style ?: (currentComposer.consume(L.r1_2.a) as Typography).k)
}

@Composable
fun AlertDialog(onDismissRequest: () -> Unit, confirmButton: @Composable () -> Unit, modifier: Modifier = Modifier,
                title: (@Composable () -> Unit)? = null, text: (@Composable () -> Unit)? = null, containerColor: Long = 16L) {
    val c = currentComposer
    Ui.dialog(c, onDismissRequest) {
        Ui.layout(c, t.t_2(16f, 0x03), Modifier) {
            Ui.invoke(title, c, null)
            Ui.invoke(text, c, null)
            Ui.invoke(confirmButton, c, null)
        }
    }
}
