// Stand-in name for androidx.compose.material3 LocalTypography.
package material;

public final class ThemeLocals {
    public static final runtime.TypographyHolder<L.q1_2> typography = L.r1_2.a;
}
