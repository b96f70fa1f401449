/*
 * Checks the entered key by running ApiKeyFetcher on the IO dispatcher, then clears the loading
 * flag. On success it saves the key through WandStore and calls onSaved; on failure it writes an
 * error message.
 */
package app.onboarding

import android.content.Context
import androidx.compose.runtime.MutableState
import app.graphics.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.welvanex.ApiException

suspend fun saveKey(
    context: Context,
    keyState: MutableState<String>,
    loadingState: MutableState<Boolean>,
    onSaved: () -> Unit,
    errorState: MutableState<String?>,
    keyValid: MutableState<Boolean>
): Unit {
    val app = AppUtils.getWandworkApp(context)
    val outcome = runCatching {
        withContext(Dispatchers.IO, ApiKeyFetcher(app, keyState as O.Z_2, null) as suspend CoroutineScope.() -> Any?)
    }
    loadingState.value = false
    val thrown = outcome.exceptionOrNull()
    if (thrown == null) {
        if (app.wandStore().saveApiKey(keyState.value)) {
            onSaved()
        } else {
            errorState.value = "This phone couldn't save the key securely"
        }
    } else {
        val apiFailure = thrown as? ApiException
        // keyValid becomes true only for an ApiException with code 0. Any other failure, including
        // a non-API exception, sets it false.
        keyValid.value = apiFailure?.code == 0
        errorState.value = apiFailure?.message() ?: "Couldn't check the key"
    }
}
