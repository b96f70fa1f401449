// Stand-in for kotlinx.coroutines.DispatchException (final): d is its cause.
package A2;

public final class E_2 extends Exception {
    public final Throwable d;

    public E_2(Throwable cause) {
        super(cause);
        d = cause;
    }
}
