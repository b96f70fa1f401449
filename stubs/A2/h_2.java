// Stand-in name for kotlinx.coroutines.CancellableContinuation, holding the real one: v() = isActive, s(value) = resume.
package A2;

import kotlinx.coroutines.CancellableContinuation;

public final class h_2 {
    private final CancellableContinuation<Object> continuation;

    public h_2(CancellableContinuation<Object> continuation) {
        this.continuation = continuation;
    }

    public boolean v() {
        return continuation.isActive();
    }

    public void s(Object value) {
        continuation.resumeWith(value);
    }
}
