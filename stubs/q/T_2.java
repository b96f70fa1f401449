// Stand-in for androidx.compose.foundation.gestures.ScrollableNode (Q reverse direction, M orientation).
package q;

public final class T_2 {
    public boolean Q;
    public u0_2 M = Orientation.Vertical;
}
