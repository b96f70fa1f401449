// Stand-in name for kotlin.coroutines.CoroutineContext; minusKey answers under this name.
package h2;

public interface CoroutineContext extends kotlin.coroutines.CoroutineContext {
    @Override
    CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key);
}
