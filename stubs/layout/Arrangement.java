// Stand-in name for androidx.compose.foundation.layout.Arrangement.
package layout;

public final class Arrangement {
    public static final t.e_2 top = t.h_2.c;
    public static final t.e_2 start = t.h_2.a;

    public static Spacing spacedBy(float space) {
        return t.h_2.g(space);
    }
}
