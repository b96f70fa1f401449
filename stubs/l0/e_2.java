// Stand-in for androidx.compose.ui.graphics.drawscope.DrawStyle.
package l0;

public abstract class e_2 {
}
