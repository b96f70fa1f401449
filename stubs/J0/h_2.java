// Stand-in for androidx.compose.ui.semantics.ScrollAxisRange (b = max value).
package J0;

public final class h_2 {
    public kotlin.jvm.functions.Function0 b;
}
