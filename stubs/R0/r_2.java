// Stand-in for androidx.compose.ui.text.input.PlatformTextInputService (c = startInput).
package R0;

public interface r_2 {
    void c(w_2 value, k_2 imeOptions, Object onEditCommand, Object onImeActionPerformed);
}
