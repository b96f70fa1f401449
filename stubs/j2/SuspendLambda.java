// Stand-in name for kotlin.coroutines.jvm.internal.SuspendLambda: k(completion, value) or create(completion, value)
// is its create(value, completion); the completion is handed in as an h2.Continuation.
package j2;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements h2.c_2<Object> {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation<Object> completion) {
        super(arity, completion);
    }

    public h2.Continuation k(h2.Continuation completion, Object value) {
        return create(completion, value);
    }

    public h2.Continuation create(h2.Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    /**
     * Final here, unlike the library, where subclasses override it: it routes to k, wrapping any
     * completion that is not an h2.c_2.
     */
    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return k(completion instanceof h2.c_2 ? (h2.c_2<?>) completion : new Completion(completion), value);
    }

    private static final class Completion implements h2.c_2<Object> {
        private final kotlin.coroutines.Continuation<Object> completion;

        @SuppressWarnings("unchecked")
        Completion(kotlin.coroutines.Continuation<?> completion) {
            this.completion = (kotlin.coroutines.Continuation<Object>) completion;
        }

        @Override
        public CoroutineContext getContext() {
            return completion.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            completion.resumeWith(result);
        }
    }
}
