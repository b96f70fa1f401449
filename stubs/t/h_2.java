// Stand-in for androidx.compose.foundation.layout.Arrangement (a Start, c Top, g spacedBy).
package t;

public final class h_2 {
    public static final e_2 a = new e_2(0f, false, null);
    public static final e_2 c = a;

    public static e_2 g(float space) {
        return new e_2(space, false, null);
    }
}
