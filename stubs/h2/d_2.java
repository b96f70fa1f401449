// Stand-in name for kotlin.coroutines.ContinuationInterceptor.Key: d is the key.
package h2;

public final class d_2 implements kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.ContinuationInterceptor> {
    public static final d_2 d = new d_2();
}
