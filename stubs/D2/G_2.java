// Stand-in for kotlinx.coroutines.flow.StateFlowImpl (package-private upstream), holding a real MutableStateFlow:
// i(expect, update) is its compareAndSet.
package D2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class G_2<T> {
    public final MutableStateFlow<T> flow;

    public G_2(T initial) {
        flow = StateFlowKt.MutableStateFlow(initial);
    }

    public boolean i(T expect, T update) {
        return flow.compareAndSet(expect, update);
    }
}
