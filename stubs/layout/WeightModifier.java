// Stand-in name for androidx.compose.foundation.layout.LayoutWeightElement.
package layout;

public final class WeightModifier extends t.T_2 {
    public WeightModifier(float weight, boolean fill) {
        super(weight, fill);
    }
}
