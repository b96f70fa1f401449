// Stand-in for androidx.compose.foundation.text.LegacyTextFieldState (s, t focus states; d delegate; v, w config; e input session).
package y;

public final class P_2 {
    public final O.Z_2 s = new O.j0_2(Boolean.FALSE);
    public final O.Z_2 t = new O.j0_2(Boolean.FALSE);
    public H.s_2 d;
    public p_2 v;
    public Object w;
    public Object e;

    public Object d() {
        return null;
    }

    public boolean b() {
        return (Boolean) s.getValue();
    }
}
