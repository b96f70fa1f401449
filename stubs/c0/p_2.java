// Stand-in name for androidx.compose.ui.Modifier.
package c0;

public interface p_2 extends androidx.compose.ui.Modifier {
}
