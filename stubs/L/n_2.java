// Stand-in for androidx.compose.material3.ButtonDefaults (a = ContentPadding).
package L;

public final class n_2 {
    public static final t.Y_2 a = new t.Y_2() {};
}
