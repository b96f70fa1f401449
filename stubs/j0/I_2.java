// Stand-in for androidx.compose.ui.graphics.SolidColor (a = value).
package j0;

public final class I_2 extends k_2 {
    public final long a;

    public I_2(long a) {
        this.a = a;
    }

    @Override
    public long color() {
        return a;
    }
}
