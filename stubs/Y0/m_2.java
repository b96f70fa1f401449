// Stand-in name for androidx.compose.ui.unit.LayoutDirection.
package Y0;

public class m_2 extends androidx.compose.ui.unit.LayoutDirection {
    protected m_2(int ordinal) {
        super(ordinal);
    }
}
