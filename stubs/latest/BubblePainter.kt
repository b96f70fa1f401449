// Stand-in name for androidx.compose.foundation.MutatorMutex.Mutator: a running job and its value.
package latest

class BubblePainter(@JvmField val job: kotlinx.coroutines.Job, @JvmField val value: Any)
