// Stand-in for androidx.compose.ui.input.pointer: pointer events as the app's gesture code reads them (the host sends none).
package androidx.compose.ui.input.pointer

open class PointerEventPass(@JvmField val ordinal: Int) {
    companion object { val Main: PointerEventPass get() = v0.m_2.Main }
}

open class PointerInputChange(@JvmField val a: Long, @JvmField val c: Long, @JvmField val i: Int, @JvmField val pressed: Boolean,
                              @JvmField val previousPressed: Boolean) {
    fun a() {}
}

@JvmInline
value class PointerButtons(val packed: Int)

val PointerButtons.isSecondaryPressed: Boolean get() = packed and 2 != 0

open class PointerEvent(@JvmField val a: List<PointerInputChange>, @JvmField val e: Int) {
    val changes: List<PointerInputChange> get() = a
    val buttons: PointerButtons get() = PointerButtons(e)
}

fun PointerInputChange.changedToDown(): Boolean = pressed && !previousPressed

interface AwaitPointerEventScope { suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent }
