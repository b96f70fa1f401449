// Stand-in name for androidx.compose.ui.graphics.drawscope.DrawScope (N toPx, d size, w center, a0 drawContext; static draw helpers).
package l0;

public interface d_2 extends androidx.compose.ui.graphics.drawscope.DrawScope {
    default float N(float dp) {
        return dp * getDensity();
    }

    default long d() {
        return ((long) Float.floatToRawIntBits(getWidth()) << 32) | (Float.floatToRawIntBits(getHeight()) & 0xffffffffL);
    }

    default long w() {
        return ((long) Float.floatToRawIntBits(getWidth() / 2) << 32) | (Float.floatToRawIntBits(getHeight() / 2) & 0xffffffffL);
    }

    default B0.n_2 a0() {
        return new B0.n_2(getCanvas());
    }
}
