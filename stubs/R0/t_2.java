// Stand-in for androidx.compose.ui.text.input.SetSelectionCommand.
package R0;

public final class t_2 implements g_2 {
}
