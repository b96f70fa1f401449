// Stand-in name for androidx.compose.ui.unit.LayoutDirection (Ltr, Rtl); both directions are one of these.
package Y0;

public class LayoutDirection extends m_2 {
    public static final LayoutDirection Ltr = new LayoutDirection(0);
    public static final LayoutDirection Rtl = new LayoutDirection(1);

    protected LayoutDirection(int ordinal) {
        super(ordinal);
    }
}
