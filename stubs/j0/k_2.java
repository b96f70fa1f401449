// Stand-in for androidx.compose.ui.graphics.Brush; color() is the colour it paints with plainly.
package j0;

public abstract class k_2 {
    public abstract long color();
}
