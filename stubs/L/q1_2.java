// Stand-in name for androidx.compose.material3.Typography (the R8 Typography$default constructor); every typography is one of these.
package L;

import M0.N_2;

public final class q1_2 extends androidx.compose.material3.Typography {
    public static final q1_2 DEFAULT = new q1_2(style(32), style(24), style(16), style(16), style(14), style(14), 0);

    public q1_2(N_2 headlineLarge, N_2 headlineSmall, N_2 titleMedium, N_2 bodyLarge, N_2 bodyMedium, N_2 labelLarge, int mask) {
        super(headlineLarge, headlineSmall, titleMedium, bodyLarge, bodyMedium, labelLarge);
    }

    private static N_2 style(int sp) {
        return new N_2(16L, R2.l_2.D(sp), null, 0L, 0, 0L, 0);
    }
}
