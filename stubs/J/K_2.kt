// Stand-in for text selection's long-press wait: Up when the pointer lifts, Drag (offset kept) when it moves.
package J

import androidx.compose.ui.input.pointer.AwaitPointerEventScope

class K_2(private val pointerId: Long, private val dragOffset: kotlin.jvm.internal.Ref.LongRef, unused: Any?) :
    suspend (AwaitPointerEventScope) -> Any? {
    override suspend fun invoke(scope: AwaitPointerEventScope): Any? {
        while (true) {
            val change = scope.awaitPointerEvent().changes.firstOrNull { it.a == pointerId } ?: return l_2.Cancel
            if (!change.pressed) return l_2.Up
            if (change.c != change.previousPosition) {
                dragOffset.element = i0.b_2.d(change.c, change.previousPosition)
                return l_2.Drag
            }
        }
    }
}
