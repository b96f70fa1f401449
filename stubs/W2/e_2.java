// Stand-in name for okio.AsyncTimeout with its queue (private upstream): l is the head, f the next node, g its deadline,
// i the queue's condition, j / k the idle timeout in ms / ns.
package W2;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class e_2 extends okio.AsyncTimeout {
    public static final Condition i = new ReentrantLock().newCondition();
    public static final long j = TimeUnit.SECONDS.toMillis(60);
    public static final long k = TimeUnit.MILLISECONDS.toNanos(j);
    public static e_2 l;

    public e_2 f;
    public long g;
}
