// Stand-in for androidx.activity.compose: launchers registered with the activity's result registry while in composition.
package androidx.activity.compose

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

class ActivityResultLauncherHolder<I> {
    var launcher: ActivityResultLauncher<I>? = null
    fun launch(input: I) { checkNotNull(launcher) { "Launcher has not been initialized" }.launch(input) }
    fun unregister() { launcher?.unregister() }
}

/**
 * Offers only launch; the library class is an ActivityResultLauncher that also exposes its
 * contract and throws on unregister.
 */
open class ManagedActivityResultLauncher<I, out O>(private val holder: ActivityResultLauncherHolder<I>, unit: Unit) {
    fun launch(input: I) = holder.launch(input)
}

fun <I> ManagedActivityResultLauncher(holder: ActivityResultLauncherHolder<I>): ManagedActivityResultLauncher<I, Nothing> =
    ManagedActivityResultLauncher(holder, Unit)

object LocalActivityResultRegistryOwner {
    @JvmField val local: ProvidableCompositionLocal<ActivityResultRegistryOwner?> = staticCompositionLocalOf { null }
    // Reads only the provided value, while the library falls back to an owner found from
    // LocalContext when none is provided.
    val current: ActivityResultRegistryOwner? @Composable get() = local.current
}

@Composable
fun <I, O> rememberLauncherForActivityResult(contract: ActivityResultContract<I, O>, onResult: (O) -> Unit): c.PermissionLauncher =
    launcher(contract, onResult, currentComposer)

// the body of rememberLauncherForActivityResult over an explicit composer
@Suppress("UNCHECKED_CAST")
fun <I, O> launcher(contract: ActivityResultContract<I, O>, onResult: (O) -> Any?, composer: Composer): c.PermissionLauncher {
    val k = composer
    val currentOnResult = O.j_2.w(onResult, k)
    val key = Z.g_2.c(arrayOf(), { java.util.UUID.randomUUID().toString() }, k, 0) as String
    val registry = checkNotNull(k.consume(LocalActivityResultRegistryOwner.local) as ActivityResultRegistryOwner?) {
        "No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner" }.activityResultRegistry
    val holder = k.cache(false) { ActivityResultLauncherHolder<I>() }
    val launcher = k.cache(false) { c.PermissionLauncher(holder as ActivityResultLauncherHolder<Any?>) }
    val invalid = k.changed(registry) or k.changed(key) or k.changed(contract)
    k.cache(invalid) {
        androidx.compose.runtime.DisposableEffectImpl {
            holder.launcher = registry.register(key, contract) { (currentOnResult.value as (O) -> Any?)(it) }
            object : androidx.compose.runtime.DisposableEffectResult { override fun dispose() = holder.unregister() }
        }
    }
    return launcher
}
