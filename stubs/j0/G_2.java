// Stand-in for androidx.compose.ui.graphics.Shape (a = createOutline).
package j0;

public interface G_2 {
    default t_2 a(long size, Y0.m_2 direction, g0.c_2 density) {
        return new t_2();
    }
}
