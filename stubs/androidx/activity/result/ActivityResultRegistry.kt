// Stand-in for androidx.activity.result: registry, launcher, callback, owner and ActivityResult.
package androidx.activity.result

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

fun interface ActivityResultCallback<O> { fun onActivityResult(result: O) }

abstract class ActivityResultLauncher<I> {
    abstract fun launch(input: I)
    abstract fun unregister()
}

interface ActivityResultRegistryOwner { val activityResultRegistry: ActivityResultRegistry }

class ActivityResult(val resultCode: Int, val data: Intent?)

@Suppress("UNCHECKED_CAST")
abstract class ActivityResultRegistry {
    private class Entry(val contract: ActivityResultContract<Any?, Any?>, val callback: ActivityResultCallback<Any?>)
    private val codes = HashMap<String, Int>()
    private val entries = HashMap<Int, Entry>()
    /**
     * Codes count up from 0x10000, while the library draws them at random at or above that value.
     */
    private var next = 0x10000

    abstract fun onLaunch(requestCode: Int, contract: ActivityResultContract<Any?, Any?>, input: Any?)

    fun <I, O> register(key: String, contract: ActivityResultContract<I, O>, callback: ActivityResultCallback<O>): ActivityResultLauncher<I> {
        val code = codes.getOrPut(key) { next++ }
        entries[code] = Entry(contract as ActivityResultContract<Any?, Any?>, callback as ActivityResultCallback<Any?>)
        return object : ActivityResultLauncher<I>() {
            override fun launch(input: I) = onLaunch(code, contract as ActivityResultContract<Any?, Any?>, input)
            override fun unregister() { codes.remove(key); entries.remove(code) }
        }
    }

    /**
     * Returns nothing, where the library reports whether a callback took the result.
     */
    fun dispatchResult(requestCode: Int, result: Any?) { entries[requestCode]?.callback?.onActivityResult(result) }

    fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val e = entries[requestCode] ?: return false
        e.callback.onActivityResult(e.contract.parseResult(resultCode, data))
        return true
    }
}
