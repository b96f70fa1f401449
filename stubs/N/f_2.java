// Stand-in for androidx.compose.material3.tokens.ColorSchemeKeyTokens: each token names a slot of the colour scheme.
package N;

public enum f_2 {
    Primary(0), OnPrimary(1), OnSurface(16), OnSurfaceVariant(18);

    public final int slot;

    f_2(int slot) {
        this.slot = slot;
    }
}
