// Stand-in for androidx.lifecycle.LifecycleRegistry (a = addObserver): new observers catch up to the current state.
package androidx.lifecycle

class LifecycleRegistry(private val owner: LifecycleOwner) : Lifecycle() {
    private val observers = ArrayList<LifecycleObserver>()
    private var state = State.INITIALIZED
    override val currentState: State get() = state

    override fun addObserver(observer: LifecycleObserver) {
        observers.add(observer)
        for (e in Event.values()) if (e != Event.ON_ANY && e.targetState.ordinal <= state.ordinal && e.targetState.isAtLeast(State.CREATED) && isUp(e)) send(observer, e)
    }
    fun a(observer: LifecycleObserver) = addObserver(observer)
    override fun removeObserver(observer: LifecycleObserver) { observers.remove(observer) }

    fun handle(event: Event) {
        state = event.targetState
        ArrayList(observers).forEach { send(it, event) }
    }

    private fun isUp(e: Event) = e == Event.ON_CREATE || e == Event.ON_START || e == Event.ON_RESUME

    private fun send(o: LifecycleObserver, e: Event) {
        if (o is LifecycleEventObserver) o.onStateChanged(owner, e)
    }
}
