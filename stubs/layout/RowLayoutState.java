// Stand-in name for androidx.compose.foundation.layout.ColumnMeasurePolicy; every column policy is one of these.
package layout;

public final class RowLayoutState extends t.t_2 {
    public RowLayoutState(float spacing, int gravity) {
        super(spacing, gravity);
    }
}
