// Stand-in for kotlin.collections.builders.ListBuilder (final, private members upstream): e = length,
// f_3 = read-only, k() checks it is still mutable, g the empty builder.
package f2;

public final class b_2 {
    public static final b_2 g = new b_2();

    static {
        g.f_3 = true;
    }

    public int e;
    public boolean f_3;

    public void k() {
        if (f_3) {
            throw new UnsupportedOperationException();
        }
    }
}
