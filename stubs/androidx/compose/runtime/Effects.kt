// Stand-in for Compose runtime remember/effects: remember, rememberUpdatedState, SideEffect, DisposableEffect, LaunchedEffect.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

val currentComposer: Composer
    @ReadOnlyComposable @Composable get() { throw NotImplementedError("Implemented as an intrinsic") }

@Suppress("UNCHECKED_CAST")
fun <T> Composer.cache(invalid: Boolean, calculation: () -> T): T {
    val v = rememberedValue()
    return if (invalid || v === Composer.Empty) calculation().also { updateRememberedValue(it) } else v as T
}

@Composable
inline fun <T> remember(crossinline calculation: @DisallowComposableCalls () -> T): T =
    currentComposer.cache(false) { calculation() }

@Composable
inline fun <T> remember(key1: Any?, crossinline calculation: @DisallowComposableCalls () -> T): T =
    currentComposer.cache(currentComposer.changed(key1)) { calculation() }

@Composable
inline fun <T> remember(key1: Any?, key2: Any?, crossinline calculation: @DisallowComposableCalls () -> T): T =
    currentComposer.cache(currentComposer.changed(key1) or currentComposer.changed(key2)) { calculation() }

@Composable
inline fun <T> remember(vararg keys: Any?, crossinline calculation: @DisallowComposableCalls () -> T): T {
    var invalid = false
    for (k in keys) invalid = invalid or currentComposer.changed(k)
    return currentComposer.cache(invalid) { calculation() }
}

@Suppress("UNCHECKED_CAST")
@Composable
fun <T> rememberUpdatedState(newValue: T): State<T> = O.j_2.w(newValue, currentComposer) as State<T>

@Composable
fun SideEffect(effect: () -> Unit) = currentComposer.recordSideEffect(effect)

interface DisposableEffectResult { fun dispose() }

open class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult { override fun dispose() { onDisposeEffect() } }
}

class DisposableEffectImpl(private val effect: (Any) -> Any?) : RememberObserver {
    private var result: DisposableEffectResult? = null
    override fun onRemembered() { result = effect(O.H_2.a) as DisposableEffectResult? }
    override fun onForgotten() { result?.dispose(); result = null }
}

@Composable
fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    O.j_2.d(key1, effect as (Any) -> Any?, currentComposer)

@Composable
fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    O.j_2.c(key1, key2, effect as (Any) -> Any?, currentComposer)

@Composable
fun DisposableEffect(key1: Any?, key2: Any?, key3: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    val c = currentComposer
    c.cache(c.changed(key1) or c.changed(key2) or c.changed(key3)) { DisposableEffectImpl(effect as (Any) -> Any?) }
}

// a coroutine scope on the main looper, cancelled when its group leaves the composition
open class RememberedScope(private val block: (suspend CoroutineScope.() -> Unit)?) : RememberObserver, A2.w_2 {
    /**
     * This stub runs the block on Dispatchers.Main under a fresh Job, whereas in Compose a
     * launched effect runs in the composition's own effect coroutine context.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + Job()
    override fun onRemembered() { block?.let { launch(block = it) } }
    override fun onForgotten() = cancel()
}

@Composable
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    val c = currentComposer
    c.cache(c.changed(key1)) { RememberedScope(block) }
}

@Composable
fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) {
    val c = currentComposer
    c.cache(c.changed(key1) or c.changed(key2)) { RememberedScope(block) }
}

@Composable
fun rememberCoroutineScope(): CoroutineScope = currentComposer.let { c -> c.cache(false) { O.j_2.l(c) } }

@Composable
fun rememberCompositionContext(): CompositionContext = currentComposer.buildContext()

@Composable
fun <T> kotlinx.coroutines.flow.StateFlow<T>.collectAsState(): State<T> {
    val state = remember { mutableStateOf(value) }
    LaunchedEffect(this) { collect { state.value = it } }
    return state
}

@Composable
fun <T> key(vararg keys: Any?, block: @Composable () -> T): T {
    val c = currentComposer
    c.startMovableGroup(126, if (keys.size == 1) keys[0] else keys.toList())
    val r = block()
    c.endMovableGroup()
    return r
}

/**
 * This stub leaves the class empty, whereas in Compose CompositionContext is an abstract class
 * that links a subcomposition to its parent composition.
 */
open class CompositionContext
