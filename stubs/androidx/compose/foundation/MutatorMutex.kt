// Stand-in for androidx.compose.foundation.MutatorMutex; its Mutator is a running job and its value.
package androidx.compose.foundation

class MutatorMutex {
    class Mutator(@JvmField val job: kotlinx.coroutines.Job, @JvmField val value: Any)
}
