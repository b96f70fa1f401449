// Stand-in for androidx.compose.material3.ColorSchemeKt (field a = LocalColorScheme, a(scheme, token) = fromToken).
package L;

public final class F_2 {
    public static final O.b1_2<E_2> a = new O.b1_2<>(() -> E_2.DEFAULT);

    public static long a(E_2 scheme, N.f_2 token) {
        return scheme.slots[token.slot];
    }
}
