// Stand-in name for androidx.compose.ui.unit.LayoutDirection; both directions are one of these.
package units;

public final class LayoutDirection extends Y0.LayoutDirection {
    public LayoutDirection(int ordinal) {
        super(ordinal);
    }
}
