// Stand-in for Compose runtime state: State, MutableState and friends; a write schedules one recomposition.
@file:JvmName("SnapshotStateKt")
package androidx.compose.runtime

import kotlin.reflect.KProperty

interface State<T> { val value: T }
interface MutableState<T> : State<T> { override var value: T }
interface FloatState : State<Float> { val floatValue: Float }
interface MutableFloatState : FloatState, MutableState<Float> { override var floatValue: Float }
interface IntState : State<Int> { val intValue: Int }
interface MutableIntState : IntState, MutableState<Int> { override var intValue: Int }

@Suppress("UNCHECKED_CAST")
fun <T> mutableStateOf(value: T): MutableState<T> = O.j0_2(value) as MutableState<T>
fun mutableFloatStateOf(value: Float): MutableFloatState = O.f0_2(value)
fun mutableIntStateOf(value: Int): MutableIntState = O.g0_2(value)
/**
 * This stub recomputes the value on every read, whereas in Compose a derived state caches its
 * result until a state it read changes.
 */
@Suppress("UNCHECKED_CAST")
fun <T> derivedStateOf(calculation: () -> T): State<T> = O.E_2(calculation) as State<T>

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value
operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) { this.value = value }

// every live composition recomposes once, on the main looper, after any state write
object Recomposer {
    @JvmField val live = ArrayList<Composition>()
    private var posted = false
    private val handler by lazy { android.os.Handler(android.os.Looper.getMainLooper()) }
    @JvmStatic fun changed() {
        if (posted) return
        posted = true
        // This stub recomposes each live composition in full, whereas in Compose the Recomposer
        // recomposes only invalidated scopes, timed to the next frame.
        handler.post { posted = false; ArrayList(live).forEach { it.recompose() } }
    }
    // a new phone (each Robolectric test) starts with no compositions and nothing posted
    @JvmStatic fun reset() { posted = false; live.clear() }
}

class Composition(@JvmField val root: androidx.compose.ui.node.LayoutNode, @JvmField var base: O.n0_2,
                  @JvmField val onApplied: Runnable) {
    @JvmField val composer: Composer = runtime.Composer()
    @JvmField var content: Any? = null
    private var busy = false
    init { composer.composition = this }
    fun setContent(c: Any) { content = c; if (!Recomposer.live.contains(this)) Recomposer.live.add(this); recompose() }
    fun recompose() {
        val c = content ?: return
        if (busy) { Recomposer.changed(); return }
        busy = true
        try { composer.compose(root, base, c); composer.applyChanges() } finally { busy = false }
        onApplied.run()
    }
    fun dispose() { Recomposer.live.remove(this); content = null; composer.dispose() }
}
