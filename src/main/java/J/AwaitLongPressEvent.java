/*
 * A suspend step that reads one pointer event from the scope it is created with and reports what
 * happened to a single tracked pointer as an l_2 value. invoke binds a fresh copy to the scope and
 * runs it, and invokeSuspend either suspends while waiting for the event or classifies the event
 * it receives. The tracked id and the dragOffset ref are shared with the caller, so the ref is the
 * only way a Drag position gets out.
 */
package J;

import kotlin.Unit;

import h2.Continuation;

import j2.SuspendLambda;

import q2.Function2;

import kotlin.ResultKt;

/**
 * Waits for the next pointer event of a long press: the pointer lifted (Up), moved (Drag, its
 * position kept in dragOffset), or gone (Cancel).
 */
public final class AwaitLongPressEvent extends SuspendLambda implements Function2 {
    public final long pointerId;
    public final kotlin.jvm.internal.Ref.LongRef dragOffset;
    public Object scope;
    public int label;

    public AwaitLongPressEvent(long pointerId, kotlin.jvm.internal.Ref.LongRef dragOffset, Continuation continuation) {
        super(2, continuation);
        this.pointerId = pointerId;
        this.dragOffset = dragOffset;
    }

    @Override // q2.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Runs a new instance bound to obj as its scope, resumed with Unit.
        return ((AwaitLongPressEvent) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // j2.SuspendLambda
    public final Continuation create(Continuation continuation, Object obj) {
        // The copy shares the same dragOffset ref, so a position written on Drag is seen by
        // whoever holds that ref.
        AwaitLongPressEvent next = new AwaitLongPressEvent(this.pointerId, this.dragOffset, continuation);
        next.scope = obj;
        return next;
    }

    @Override // j2.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // On the first entry the label becomes 1 before waiting on the Main pass, so when the
        // coroutine resumes this block is skipped and obj already holds the event.
        if (this.label == 0) {
            this.label = 1;
            obj = ((v0.H_2) this.scope).a(androidx.compose.ui.input.pointer.PointerEventPass.Companion.getMain(), this);
            if (obj == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return obj;
            }
        }
        for (Object change : ((v0.l_2) obj).a) {
            v0.u_2 pointer = (v0.u_2) change;
            // Changes for other pointer ids are passed over.
            if (pointer.a == this.pointerId) {
                if (v0.t_2.a(pointer)) {
                    return l_2.Up;
                }
                this.dragOffset.element = pointer.c;
                return l_2.Drag;
            }
        }
        // An event with no change for the tracked id ends the wait as Cancel.
        return l_2.Cancel;
    }
}
