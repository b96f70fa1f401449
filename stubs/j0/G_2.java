// Stand-in name for androidx.compose.ui.graphics.Shape.
package j0;

public interface G_2 {
}
