// Stand-in for androidx.compose.ui.semantics.AccessibilityAction (b = action).
package J0;

public final class a_2<T> {
    public T b;
}
