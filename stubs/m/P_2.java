// Stand-in for androidx.compose.animation.core.SpringSpec.
package m;

/**
 * Holds no visibilityThreshold, unlike Compose's SpringSpec.
 */
public final class P_2 {
    public final float damping, stiffness;

    public P_2(float damping, float stiffness) {
        this.damping = damping;
        this.stiffness = stiffness;
    }
}
