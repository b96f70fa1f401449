// Stand-in name for androidx.compose.foundation.layout.ColumnMeasurePolicy.
package t;

public class t_2 extends androidx.compose.foundation.layout.ColumnMeasurePolicy {
    public t_2(float spacing, int gravity) {
        super(spacing, gravity);
    }
}
