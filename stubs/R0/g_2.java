// Stand-in for androidx.compose.ui.text.input.EditCommand.
package R0;

public interface g_2 {
}
