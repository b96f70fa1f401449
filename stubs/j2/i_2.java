// Stand-in name for kotlin.coroutines.jvm.internal.SuspendLambda (j2.SuspendLambda): k is its create, o its invokeSuspend.
package j2;

public abstract class i_2 extends SuspendLambda {
    public i_2(int arity, kotlin.coroutines.Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract h2.c_2 k(h2.c_2 completion, Object value);

    @Override
    public final h2.Continuation k(h2.Continuation completion, Object value) {
        return k((h2.c_2) completion, value);
    }

    public abstract Object o(Object result);

    /**
     * Final here, unlike the library's abstract one; subclasses implement o.
     */
    @Override
    protected final Object invokeSuspend(Object result) {
        return o(result);
    }
}
