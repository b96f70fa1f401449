// Stand-in for androidx.compose.animation.core AnimationSpecKt and VectorConvertersKt (g spring, j Float converter, f duration scale).
package m;

public final class d_2 {
    public static final C_2 j = new C_2(x -> x, x -> x);

    public static P_2 g(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new P_2((mask & 1) != 0 ? 1f : dampingRatio, (mask & 2) != 0 ? 1500f : stiffness);
    }

    public static float f(kotlin.coroutines.CoroutineContext context) {
        return 1f;
    }
}
