// Stand-in name for androidx.compose.ui.layout.Placeable.
package z0;

public abstract class N_2 extends androidx.compose.ui.layout.Placeable {
}
