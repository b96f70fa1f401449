// Stand-in name for androidx.compose.ui.input.pointer.PointerEvent (a changes, e buttons).
package v0;

public final class l_2 extends androidx.compose.ui.input.pointer.PointerEvent {
    public l_2(java.util.List<u_2> changes, int buttons) {
        super((java.util.List) changes, buttons);
    }
}
