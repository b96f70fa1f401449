// Stand-in for androidx.compose.ui.text.input.TextInputSession.
package R0;

public final class C_2 {
    public C_2(x_2 service, r_2 platform) {
    }
}
