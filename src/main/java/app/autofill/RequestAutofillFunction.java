/*
 * Four-argument function bound to a session and a node. When called with left, top, right and
 * bottom, it stores them in the session's shared visibleBounds and asks AutofillManager to offer
 * autofill for that node's virtual id over that area.
 */
package app.autofill;

import B0.M_2;

import android.view.autofill.AutofillManager;

/** Requests autofill for a node, using the given bounds. */
public final class RequestAutofillFunction extends kotlin.jvm.internal.Lambda<Object> implements q2.g_2 {
    public final M_2 node;
    public final AutofillSession session;

    public RequestAutofillFunction(AutofillSession session, M_2 node) {
        // 4 is the Lambda arity and matches the four bounds that f accepts.
        super(4);
        this.session = session;
        this.node = node;
    }

    @Override
    public final Object f(Object left, Comparable top, Object right, Object bottom) {
        int leftValue = ((Number) left).intValue();
        int topValue = ((Number) top).intValue();
        int rightValue = ((Number) right).intValue();
        int bottomValue = ((Number) bottom).intValue();
        AutofillSession session = this.session;
        session.visibleBounds.set(leftValue, topValue, rightValue, bottomValue);
        int virtualId = this.node.e;
        ((AutofillManager) session.owner.e).requestAutofill(session.view, virtualId, session.visibleBounds);
        return kotlin.Unit.INSTANCE;
    }
}
