// Stand-in for androidx.compose.ui.graphics.LinearGradient (colours from start to end).
package j0;

import java.util.List;

public final class x_2 extends E_2 {
    public final int[] colors;
    private final long start;
    private final long end;

    public x_2(List<?> stops, long start, long end) {
        colors = new int[stops.size()];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = androidx.compose.ui.graphics.ColorKt.argbOf(((n_2) stops.get(i)).a);
        }
        this.start = start;
        this.end = end;
    }

    @Override
    public long color() {
        return ((long) colors[0]) << 32;
    }

    @Override
    public android.graphics.Shader b(long size) {
        // Clamps end to the size and leaves start as given; Compose's LinearGradient replaces only
        // infinite coordinates with the size.
        float ex = Math.min(i0.b_2.x(end), i0.b_2.x(size)), ey = Math.min(i0.b_2.y(end), i0.b_2.y(size));
        return new android.graphics.LinearGradient(i0.b_2.x(start), i0.b_2.y(start), ex, ey, colors, null, android.graphics.Shader.TileMode.CLAMP);
    }
}
