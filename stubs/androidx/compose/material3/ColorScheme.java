// Stand-in for androidx.compose.material3.ColorScheme: the 48 slot colours in constructor order.
package androidx.compose.material3;

public class ColorScheme {
    public final long[] slots;

    public ColorScheme(long[] slots) {
        this.slots = slots;
    }
}
