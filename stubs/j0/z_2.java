// Stand-in for androidx.compose.ui.graphics.Outline.Generic (c = its path).
package j0;

public final class z_2 {
    public f_2 c;
}
