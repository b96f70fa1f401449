// Stand-in for the pointer-input coroutine scope (AwaitPointerEventScope); the host sends no pointer events, so it waits for ever.
package v0

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.startCoroutine

open class H_2 : AwaitPointerEventScope {
    class Outer(@JvmField val v: l_2)
    class ViewConfiguration { fun f(): Long = 500L }

    @JvmField val i = Outer(l_2(emptyList(), 0))
    fun e() = ViewConfiguration()
    override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent = a(pass)
    suspend fun a(pass: PointerEventPass): l_2 = kotlinx.coroutines.awaitCancellation()
    // the block may be a Java SuspendLambda, so it is started through create, never invoked directly
    @Suppress("UNCHECKED_CAST")
    suspend fun i(timeMillis: Long, block: Any): Any? = kotlinx.coroutines.withTimeoutOrNull(timeMillis) {
        kotlin.coroutines.suspendCoroutine { cont -> (block as suspend H_2.() -> Any?).startCoroutine(this@H_2, cont) }
    }
}
