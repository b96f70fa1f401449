// Stand-in for androidx.compose.ui.text.input.FinishComposingTextCommand.
package R0;

public final class i_2 implements g_2 {
}
