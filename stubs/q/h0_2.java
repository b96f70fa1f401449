// Stand-in for a foundation.gestures helper (a = the delta is below half a pixel).
package q;

public final class h0_2 {
    public static boolean a(float delta) {
        return Math.abs(delta) < 0.5f;
    }
}
