// Stand-in for androidx.compose.material3.TypographyKt (a = LocalTypography).
package L;

public final class r1_2 {
    public static final O.b1_2<q1_2> a = new O.b1_2<>(() -> q1_2.DEFAULT);
}
