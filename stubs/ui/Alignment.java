// Stand-in name for androidx.compose.ui.Alignment.
package ui;

public interface Alignment extends androidx.compose.ui.Alignment {
    androidx.compose.ui.BiasAlignment TopStart = androidx.compose.ui.Alignment.Companion.getTopStart();
}
