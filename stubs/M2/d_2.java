// Stand-in name for okhttp3.internal.concurrent.TaskRunner: j is its logger.
package M2;

import java.util.logging.Logger;
import okhttp3.internal.concurrent.TaskRunner;

public final class d_2 {
    public static final Logger j = TaskRunner.Companion.getLogger();
}
