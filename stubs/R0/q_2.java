// Stand-in for androidx.compose.ui.text.input.PasswordVisualTransformation.
package R0;

public final class q_2 {
}
