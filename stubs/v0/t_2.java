// Stand-in for androidx.compose.ui.input.pointer.PointerEventKt (c changedToDown, a changedToUp).
package v0;

public final class t_2 {
    public static boolean c(u_2 change) {
        return change.pressed && !change.previousPressed;
    }

    public static boolean a(u_2 change) {
        return !change.pressed && change.previousPressed;
    }
}
