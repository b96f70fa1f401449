// Stand-in for androidx.compose.ui.text.input.TextInputService (a platform service, b current session).
package R0;

public final class x_2 {
    public r_2 a;
    public final java.util.concurrent.atomic.AtomicReference<Object> b = new java.util.concurrent.atomic.AtomicReference<>();
}
