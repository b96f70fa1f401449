// Stand-in for kotlinx.coroutines.TimeoutCancellationException (final): d is its coroutine.
package A2;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public final class q0_2 extends CancellationException {
    public final Job d;

    public q0_2(String message, Job coroutine) {
        super(message);
        d = coroutine;
    }
}
