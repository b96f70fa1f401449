// Stand-in name for androidx.compose.material3 LocalColorScheme.
package material;

public final class SliderThemeLocal {
    public static final runtime.TypographyHolder<L.E_2> theme = L.F_2.a;
}
