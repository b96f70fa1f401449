// Stand-in for androidx.compose.ui.text.input.DeleteAllCommand.
package R0;

public final class d_2 implements g_2 {
}
