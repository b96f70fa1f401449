// Stand-in for androidx.compose.ui.text.input.ImeOptions.
package R0;

public final class k_2 {
}
