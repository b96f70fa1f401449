// Stand-in name for androidx.compose.runtime.CompositionContext.
package O;

public abstract class u_2 extends androidx.compose.runtime.CompositionContext {
}
