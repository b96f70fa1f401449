// Stand-in for a foundation.gestures drag event (a offset, b flag).
package q;

public final class u_2 {
    public long a;
    public boolean b;
}
