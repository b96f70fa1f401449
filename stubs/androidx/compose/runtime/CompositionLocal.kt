// Stand-in for Compose composition locals and CompositionLocalMap.
package androidx.compose.runtime

@Suppress("UNCHECKED_CAST")
abstract class CompositionLocal<T>(private val default: () -> T) {
    fun defaultValue(): Any? = default()
    val current: T @ReadOnlyComposable @Composable get() = currentComposer.consume(this) as T
}

open class ProvidableCompositionLocal<T>(default: () -> T) : CompositionLocal<T>(default) {
    infix fun provides(value: T) = ProvidedValue(this, value)
}

class ProvidedValue<T>(@JvmField val local: CompositionLocal<T>, @JvmField val value: T)

fun <T> compositionLocalOf(default: () -> T): ProvidableCompositionLocal<T> = O.b1_2(default)
/**
 * In this stub this builds the same local as compositionLocalOf, whereas in Compose a static
 * local's change recomposes all provided content, not only its readers.
 */
fun <T> staticCompositionLocalOf(default: () -> T): ProvidableCompositionLocal<T> = O.b1_2(default)

open class CompositionLocalMap(@JvmField val map: Map<CompositionLocal<*>, Any?>) {
    fun get(local: CompositionLocal<*>): Any? = if (map.containsKey(local)) map[local] else local.defaultValue()
    fun plus(values: Array<out ProvidedValue<*>>): O.n0_2 =
        O.n0_2(HashMap<CompositionLocal<*>, Any?>(map).apply { values.forEach { put(it.local, it.value) } })
    companion object { @JvmField val EMPTY = O.n0_2(emptyMap<Any, Any>()) }
}

@Composable
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    val c = currentComposer
    c.startProviders(values)
    content()
    c.endProviders()
}
