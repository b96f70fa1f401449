// Stand-in for androidx.compose.ui.semantics.SemanticsActions keys.
package J0;

public final class j_2 {
    public static final Object f = new Object(), g = new Object(), k = new Object(), e = new Object();
}
