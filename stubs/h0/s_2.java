// Stand-in for androidx.compose.ui.focus.FocusRequester (a = requestFocus; the host has no focus system).
package h0;

public final class s_2 {
    public static void a(Object requester) {
    }
}
