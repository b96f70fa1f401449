// Stand-in for a foundation.gestures state holder (e accumulated).
package q;

public final class x1_2 {
    public float e;
}
