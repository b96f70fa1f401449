// Stand-in for androidx.compose.ui.semantics.SemanticsProperties keys.
package J0;

public final class r_2 {
    public static final Object I = new Object(), f = new Object(), e = new Object(), g = new Object(), i = new Object(), v = new Object();
}
