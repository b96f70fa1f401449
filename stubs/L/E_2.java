// Stand-in for androidx.compose.material3.ColorScheme (48 colours; W, Z cache default button and checkbox colours).
package L;

public final class E_2 extends androidx.compose.material3.ColorScheme {
    public static final E_2 DEFAULT = new E_2(new long[48]);
    public m_2 W;
    public y_2 Z;

    public E_2(long... slots) {
        super(slots);
    }
}
