// Stand-in name for kotlin.coroutines.CoroutineContext.Element.
package h2;

public interface Element extends CoroutineContext, kotlin.coroutines.CoroutineContext.Element {
    /**
     * Abstract here, whereas Kotlin's Element gives an empty context for its own key and otherwise
     * itself.
     */
    @Override
    CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key);
}
