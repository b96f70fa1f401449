// Stand-in name for kotlinx.coroutines.JobSupport's state field: d.get(job) reads its state.
package A2;

import kotlinx.coroutines.JobSupport;

public final class e0_2 {
    public static final e0_2 d = new e0_2();

    public Object get(JobSupport job) {
        return job.getState$kotlinx_coroutines_core();
    }
}
