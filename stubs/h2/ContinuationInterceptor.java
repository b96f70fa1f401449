// Stand-in name for kotlin.coroutines.ContinuationInterceptor.
package h2;

public interface ContinuationInterceptor extends Element, kotlin.coroutines.ContinuationInterceptor {
    /**
     * Abstract here, unlike Kotlin's default minusKey.
     */
    @Override
    CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key);
}
