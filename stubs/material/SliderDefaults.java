// Stand-in name for androidx.compose.material3.SliderDefaults (colors from the scheme's primary and surface slots).
package material;

public final class SliderDefaults {
    public static final SliderDefaults INSTANCE = new SliderDefaults();

    public static SliderColors colors(androidx.compose.material3.ColorScheme scheme) {
        long p = scheme.slots[0];
        long v = scheme.slots[17];
        long d = j0.n_2.b(0.38f, scheme.slots[16]);
        return new SliderColors(p, p, p, v, v, d, d, d, d, d);
    }
}
