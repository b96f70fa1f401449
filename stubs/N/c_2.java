// Stand-in for androidx.compose.material3.tokens.CheckboxTokens.
package N;

public final class c_2 {
    public static final f_2 a = f_2.Primary;
    public static final f_2 b = f_2.OnSurface;
    public static final f_2 c = f_2.OnPrimary;
    public static final f_2 e = f_2.OnSurface;
    public static final f_2 f = f_2.OnSurfaceVariant;
}
