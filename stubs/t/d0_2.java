// Stand-in name for androidx.compose.foundation.layout.RowMeasurePolicy.
package t;

public class d0_2 extends androidx.compose.foundation.layout.RowMeasurePolicy {
    public d0_2(float spacing, int gravity) {
        super(spacing, gravity);
    }
}
