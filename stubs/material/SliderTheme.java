// Stand-in name for androidx.compose.material3.ColorScheme: the 48 slot colours in constructor order.
package material;

public class SliderTheme {
    public final long[] slots;

    public SliderTheme(long[] slots) {
        this.slots = slots;
    }
}
