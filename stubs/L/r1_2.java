// Stand-in for androidx.compose.material3.TypographyKt (a = LocalTypography).
package L;

public final class r1_2 {
    public static final runtime.TypographyHolder<q1_2> a = new runtime.TypographyHolder<>(() -> q1_2.DEFAULT);
}
