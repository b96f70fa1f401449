// Stand-in for androidx.activity.ComponentActivity: lifecycle owner, back-press dispatcher and activity-result registry of an Activity.
package androidx.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

open class ComponentActivity : Activity(), androidx.lifecycle.t_2, b.C_2, androidx.activity.result.ActivityResultRegistryOwner {
    private val registry = androidx.lifecycle.LifecycleRegistry(this)
    private val dispatcher = OnBackPressedDispatcher { super.onBackPressed() }
    private val results = object : ActivityResultRegistry() {
        override fun onLaunch(requestCode: Int, contract: androidx.activity.result.contract.ActivityResultContract<Any?, Any?>, input: Any?) {
            val sync = contract.getSynchronousResult(this@ComponentActivity, input)
            // Delivered at once here, while the library posts a synchronous result to the main
            // looper.
            if (sync != null) { dispatchResult(requestCode, sync); return }
            val intent = contract.createIntent(this@ComponentActivity, input)
            if (intent.action == f.b_2.REQUEST_PERMISSIONS) requestPermissions(intent.getStringArrayExtra(f.b_2.EXTRA)!!, requestCode)
            else startActivityForResult(intent, requestCode)
        }
    }

    override val lifecycle: Lifecycle get() = registry
    override fun c(): androidx.lifecycle.LifecycleRegistry = registry
    override fun a(): OnBackPressedDispatcher = dispatcher
    fun getOnBackPressedDispatcher(): OnBackPressedDispatcher = dispatcher
    override val activityResultRegistry: ActivityResultRegistry get() = results

    override fun onCreate(savedInstanceState: Bundle?) { super.onCreate(savedInstanceState); registry.handle(Lifecycle.Event.ON_CREATE) }
    override fun onStart() { super.onStart(); registry.handle(Lifecycle.Event.ON_START) }
    override fun onResume() { super.onResume(); registry.handle(Lifecycle.Event.ON_RESUME) }
    override fun onPause() { registry.handle(Lifecycle.Event.ON_PAUSE); super.onPause() }
    override fun onStop() { registry.handle(Lifecycle.Event.ON_STOP); super.onStop() }
    override fun onDestroy() {
        registry.handle(Lifecycle.Event.ON_DESTROY)
        (window?.decorView?.findViewById<android.view.ViewGroup>(android.R.id.content)?.getChildAt(0) as? androidx.compose.ui.platform.AndroidComposeView)?.disposeComposition()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = dispatcher.onBackPressed()

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!results.dispatchActivityResult(requestCode, resultCode, data)) super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val data = Intent().putExtra(f.b_2.EXTRA, permissions).putExtra(f.b_2.RESULTS, grantResults)
        // Unlike the library, an unhandled request code is never passed on to super.
        results.dispatchActivityResult(requestCode, RESULT_OK, data)
    }
}

abstract class OnBackPressedCallback(enabled: Boolean) {
    var isEnabled = enabled
    @JvmField var dispatcher: OnBackPressedDispatcher? = null
    abstract fun handleOnBackPressed()
    fun remove() { dispatcher?.callbacks?.remove(this) }
}

class OnBackPressedDispatcher(private val fallback: Runnable) {
    @JvmField val callbacks = ArrayList<OnBackPressedCallback>()
    /**
     * The owner is ignored, so the callback is added at once and stays until remove(), whereas the
     * library adds it only while the owner is started and drops it when the owner is destroyed.
     */
    fun addCallback(owner: androidx.lifecycle.LifecycleOwner?, callback: OnBackPressedCallback) { callback.dispatcher = this; callbacks.add(callback) }
    fun onBackPressed() { callbacks.lastOrNull { it.isEnabled }?.handleOnBackPressed() ?: fallback.run() }
}
