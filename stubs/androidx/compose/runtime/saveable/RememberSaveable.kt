// Stand-in for androidx.compose.runtime.saveable.rememberSaveable: remembers like remember.
package androidx.compose.runtime.saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

@Suppress("UNCHECKED_CAST")
@Composable
fun <T : Any> rememberSaveable(vararg inputs: Any?, init: () -> T): T = Z.g_2.c(arrayOf(*inputs), init, currentComposer, 0) as T
