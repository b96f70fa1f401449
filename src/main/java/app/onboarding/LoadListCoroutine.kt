package app.onboarding

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadList(context: Context, listState: MutableState<List<Any?>>): Unit {
    // The fetch runs on IO; the state is set back on the caller's context.
    val result = withContext(Dispatchers.IO) { serviceStartSuspend(context) }
    listState.value = result
}
