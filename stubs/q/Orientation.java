// Stand-in name for androidx.compose.foundation.gestures.Orientation.
package q;

public class Orientation {
    public static final u0_2 Vertical = new u0_2();
    public static final u0_2 Horizontal = new u0_2();
}
