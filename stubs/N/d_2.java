// Stand-in for androidx.compose.material3.tokens.ColorLightTokens: the baseline light scheme's other slots.
package N;

public final class d_2 {
    private static long c(long argb) {
        return j0.t_2.d(argb);
    }

    public static final long a = c(0xFFFFDAD6L), b = c(0xFF410002L), c = c(0xFF6750A4L), d = c(0xFF313033L), e = c(0xFFF4EFF4L),
            f = c(0xFF79747EL), g = c(0xFFEADDFFL), h = c(0xFFCAC4D0L), i = c(0xFF000000L), j = c(0xFFFFFFFFL), k = c(0xFFE8DEF8L),
            l = c(0xFF1D192BL), m = c(0xFF7D5260L), n = c(0xFF49454FL), o = c(0xFF1D192BL), p = c(0xFFFFFFFFL), q = c(0xFFFFD8E4L),
            r = c(0xFF31111DL), s = c(0xFFFEF7FFL), t = c(0xFFF3EDF7L), u = c(0xFF21005DL), v = c(0xFFECE6F0L), w = c(0xFFE6E0E9L),
            x = c(0xFFF7F2FAL), y = c(0xFF625B71L), z = c(0xFFFFFFFFL), A = c(0xFFDED8E1L), B = c(0xFFEADDFFL), C = c(0xFFD0BCFFL),
            D = c(0xFF21005DL), E = c(0xFF4F378BL), F = c(0xFFE8DEF8L), G = c(0xFFCCC2DCL), H = c(0xFF1D192BL), I = c(0xFFE7E0ECL),
            J = c(0xFF4A4458L), K = c(0xFF7D5260L), L = c(0xFFFFD8E4L), M = c(0xFF633B48L);
}
