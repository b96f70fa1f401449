// Stand-in name for kotlinx.coroutines.CoroutineScope: o() is its coroutineContext.
package A2;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
    default CoroutineContext o() {
        return getCoroutineContext();
    }
}
