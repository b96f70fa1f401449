// Stand-in name for androidx.compose.ui.graphics.Color's Transparent, Unspecified and copy(alpha).
package graphics;

public final class Colors {
    public static final long transparent = j0.n_2.f;
    public static final long unspecified = j0.n_2.g;

    public static long withAlpha(float alpha, long color) {
        return j0.n_2.b(alpha, color);
    }
}
