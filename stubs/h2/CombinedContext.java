// Stand-in for kotlin.coroutines.CombinedContext (final): a context held by a real one; new (element, left) combines them.
package h2;

import kotlin.jvm.functions.Function2;

/**
 * Equality and toString come from Object here, whereas Kotlin's CombinedContext compares elements
 * and prints them as a bracketed list.
 */
public final class CombinedContext implements CoroutineContext {
    private final kotlin.coroutines.CoroutineContext context;

    public CombinedContext(kotlin.coroutines.CoroutineContext.Element element, kotlin.coroutines.CoroutineContext left) {
        this(new kotlin.coroutines.CombinedContext(left, element));
    }

    private CombinedContext(kotlin.coroutines.CoroutineContext context) {
        this.context = context;
    }

    @Override
    public <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) {
        return context.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation) {
        return context.fold(initial, operation);
    }

    @Override
    public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext other) {
        return context.plus(other);
    }

    @Override
    public CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
        kotlin.coroutines.CoroutineContext rest = context.minusKey(key);
        return rest == kotlin.coroutines.EmptyCoroutineContext.INSTANCE ? EmptyCoroutineContext.INSTANCE : new CombinedContext(rest);
    }
}
