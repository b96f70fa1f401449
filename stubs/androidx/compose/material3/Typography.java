// Stand-in for androidx.compose.material3.Typography: the six styles the app sets (d, f, h, j, k, m).
package androidx.compose.material3;

import M0.N_2;

/**
 * m has no getter, while the library's Typography exposes every style through one.
 */
public class Typography {
    public final N_2 d;
    public final N_2 f;
    public final N_2 h;
    public final N_2 j;
    public final N_2 k;
    public final N_2 m;

    public Typography(N_2 headlineLarge, N_2 headlineSmall, N_2 titleMedium, N_2 bodyLarge, N_2 bodyMedium, N_2 labelLarge) {
        d = headlineLarge;
        f = headlineSmall;
        h = titleMedium;
        j = bodyLarge;
        k = bodyMedium;
        m = labelLarge;
    }

    public N_2 getHeadlineLarge() {
        return d;
    }

    public N_2 getHeadlineSmall() {
        return f;
    }

    public N_2 getTitleMedium() {
        return h;
    }

    public N_2 getBodyLarge() {
        return j;
    }

    public N_2 getBodyMedium() {
        return k;
    }
}
