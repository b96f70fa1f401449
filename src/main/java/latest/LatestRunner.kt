/*
 * Lets only the newest call proceed: each invoke publishes its Mutator in the shared reference,
 * cancels and awaits the run it replaced, then runs the action on its own value.
 */
package latest

import androidx.compose.foundation.MutatorMutex.Mutator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import java.util.concurrent.atomic.AtomicReference

internal class LatestRunner<T : Any>(
    private val current: AtomicReference<Mutator?>,
    private val block: (CoroutineScope) -> T,
    private val action: suspend (T) -> Any?,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val mine = Mutator(scope.coroutineContext.job, block(scope))
        // Cancel the previous run and wait for it to finish before starting this one
        val previous = current.getAndSet(mine)
        // Cancelling before join makes the older action stop at its next suspension point.
        previous?.job?.cancel()
        previous?.job?.join()
        try {
            return action(mine.value as T)
        } finally {
            // Clears the slot only while it still holds this run, so a newer run stays published.
            while (!current.compareAndSet(mine, null) && current.get() === mine) Unit
        }
    }
}
