// Stand-in for androidx.compose.foundation.layout.BoxChildDataNode (a = alignment).
package t;

public final class p_2 {
    public androidx.compose.ui.Alignment a;
}
