// Stand-in for a content slot bound to a callback (bind runs the callback).
package scroll;

public class ScrollState {
    public void bind(kotlin.jvm.functions.Function0 content, androidx.compose.runtime.Composer composer, int changed) {
        content.invoke();
    }
}
