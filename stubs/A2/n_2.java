// Stand-in name for kotlinx.coroutines.CompletedExceptionally: a is its cause.
package A2;

public final class n_2 extends kotlinx.coroutines.CompletedExceptionally {
    public final Throwable a;

    public n_2(Throwable cause, boolean handled) {
        super(cause, handled);
        a = cause;
    }
}
