// Stand-in name for androidx.compose.material3.Typography with renamed slots.
package material;

import M0.N_2;

public class AppThemeValues extends androidx.compose.material3.Typography {
    public final N_2 headline;
    public final N_2 title;
    public final N_2 subtitle;
    public final N_2 body;
    public final N_2 caption;

    public AppThemeValues(N_2 d, N_2 f, N_2 h, N_2 j, N_2 k, N_2 m) {
        super(d, f, h, j, k, m);
        headline = d;
        title = f;
        subtitle = h;
        body = j;
        caption = k;
    }
}
