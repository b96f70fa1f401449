// Stand-in for androidx.compose.foundation.layout.BoxKt (d = box measure policy, a = empty Box, b = placeInBox).
package t;

import androidx.compose.foundation.layout.BoxMeasurePolicy;

public final class n_2 {
    /**
     * propagateMinConstraints is ignored.
     */
    public static BoxMeasurePolicy d(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment.getGravity());
    }

    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer c, int changed) {
        androidx.compose.ui.node.Ui.layout(c, d(c0.c_2.d, false), modifier, null);
    }

    /**
     * Empty body: nothing is placed, unlike placeInBox.
     */
    public static void b(Object scope, Object placeable, Object measurable, Object direction, int width, int height, Object alignment) {
    }
}
