// Stand-in name for androidx.compose.ui.input.pointer.PointerInputChange (a id, c position, i type; a() consumes).
package v0;

public final class u_2 extends androidx.compose.ui.input.pointer.PointerInputChange {
    public u_2(long id, long position, int type, boolean pressed, boolean previousPressed) {
        super(id, position, type, pressed, previousPressed);
    }
}
