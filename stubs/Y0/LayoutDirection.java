// Stand-in name for androidx.compose.ui.unit.LayoutDirection (Ltr, Rtl).
package Y0;

public class LayoutDirection extends m_2 {
    public static final units.LayoutDirection Ltr = new units.LayoutDirection(0);
    public static final units.LayoutDirection Rtl = new units.LayoutDirection(1);

    protected LayoutDirection(int ordinal) {
        super(ordinal);
    }
}
