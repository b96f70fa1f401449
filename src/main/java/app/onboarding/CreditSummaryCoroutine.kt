/*
 * Fills the credit label from key usage fetched on the IO dispatcher, and does nothing while the
 * enabled flag is false. An ApiException puts its message in the label instead; any other
 * exception reaches the caller.
 */
package app.onboarding

import androidx.compose.runtime.MutableState
import com.melmevel.wandwork.WandworkApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.welvanex.ApiException
import openrouter.KeyInfo

suspend fun creditSummary(
    enabledState: MutableState<Boolean>,
    app: WandworkApp,
    creditLabel: MutableState<String?>
): Unit {
    if (!enabledState.value) return

    try {
        val usage = withContext(Dispatchers.IO, InitAppSuspend(app, null) as suspend CoroutineScope.() -> KeyInfo)
        val left = usage.limitRemaining

        // For example, a limitRemaining of 1.5 shows "Credit left on the key: $1.50"; a null limit
        // shows total usage instead.
        creditLabel.value =
            if (left != null) "Credit left on the key: $%.2f".format(left)
            else "Used so far: $%.2f (no limit set)".format(usage.usage)
    } catch (e: ApiException) {
        creditLabel.value = e.message()
    }
}
