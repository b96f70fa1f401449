// Stand-in for androidx.compose.ui.draw.CacheDrawScope (d = the draw scope being cached for; a = onDrawWithContent).
package g0;

public final class c_2 {
    public final B0.O_2 d;
    public Object block;

    public c_2(B0.O_2 d) {
        this.d = d;
    }

    public Object a(kotlin.jvm.functions.Function1 onDraw) {
        block = onDraw;
        return this;
    }
}
