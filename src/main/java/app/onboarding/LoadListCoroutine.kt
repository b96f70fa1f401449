/*
 * Runs the ListLaunchableAppsSuspend block on the IO dispatcher, then stores the returned list in
 * listState once back on the caller's context.
 */
package app.onboarding

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadList(context: Context, listState: MutableState<List<Any?>>): Unit {
    val result = withContext(Dispatchers.IO, ListLaunchableAppsSuspend(context, null) as suspend CoroutineScope.() -> List<Any?>)
    listState.value = result
}
