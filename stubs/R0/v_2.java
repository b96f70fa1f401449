// Stand-in for androidx.compose.ui.text.input.SetComposingRegionCommand.
package R0;

public final class v_2 implements g_2 {
}
