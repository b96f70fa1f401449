// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement.
package t;

public class T_2 extends androidx.compose.ui.Mod {
    public T_2(float weight, boolean fill) {
        // fill is ignored here.
        super(androidx.compose.ui.Mod.WEIGHT, weight, 0f, 0f, 0f, null, null, 16L);
    }
}
