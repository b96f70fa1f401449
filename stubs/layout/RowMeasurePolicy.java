// Stand-in name for androidx.compose.foundation.layout.RowMeasurePolicy; every row policy is one of these.
package layout;

public final class RowMeasurePolicy extends t.d0_2 {
    public RowMeasurePolicy(float spacing, int gravity) {
        super(spacing, gravity);
    }
}
