// Stand-in for a foundation.gestures scrolling helper (c = scroll by a delta, returns what was used).
package q;

public class t0_2 {
    public float c(W0_2 scope, Object delta) {
        float d = (Float) delta;
        return i0.b_2.y(scope.a(1, i0.b_2.pack(0f, d)));
    }
}
