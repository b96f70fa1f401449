// Stand-in for the foundation.gestures scrolling logic (d orientation).
package q;

public final class Z0_2 {
    public Orientation d = Orientation.Vertical;
}
