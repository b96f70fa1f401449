// Stand-in for androidx.compose.foundation: background, border, clickable, verticalScroll, rememberScrollState.
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * Empty here; the library's ScrollState holds the scroll position.
 */
class ScrollState

fun Modifier.background(color: Long, shape: Any? = null): Modifier = o.v_2.d(this, color, shape)
fun Modifier.border(width: Float, color: Long, shape: Any? = null): Modifier = o.v_2.e(this, width, color, shape)
fun Modifier.clickable(onClick: () -> Unit): Modifier = o.v_2.g(0, this, null, onClick, true)
fun Modifier.verticalScroll(state: ScrollState): Modifier = o.v_2.m(this, state)

@Composable
fun rememberScrollState(): ScrollState = o.v_2.k(currentComposer)
