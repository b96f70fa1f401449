/*
 * Four-argument callback that AutofillSession gives to its dispatcher when focus enters an
 * autofill-relevant node; it holds the session and virtual id until the node's bounds arrive.
 */
package app.autofill;

import android.graphics.Rect;
import android.view.autofill.AutofillManager;

/** Tells the platform autofill that a virtual view was entered, with its bounds. */
public final class ViewEnteredFunction extends kotlin.jvm.internal.Lambda<Object> implements q2.g_2 {
    public final int virtualId;
    public final AutofillSession session;

    public ViewEnteredFunction(AutofillSession session, int virtualId) {
        super(4);
        this.session = session;
        this.virtualId = virtualId;
    }

    @Override
    public final Object f(Object left, Comparable top, Object right, Object bottom) {
        int leftValue = ((Number) left).intValue();
        int topValue = ((Number) top).intValue();
        int rightValue = ((Number) right).intValue();
        int bottomValue = ((Number) bottom).intValue();
        AutofillSession session = this.session;
        B0.l_2 owner = session.owner;
        // A fresh Rect is made on each call, unlike RequestAutofillFunction, which reuses the
        // session's visibleBounds, so this notification does not share bounds with a request.
        Rect rect = new Rect(leftValue, topValue, rightValue, bottomValue);
        ((AutofillManager) owner.e).notifyViewEntered(session.view, this.virtualId, rect);
        return kotlin.Unit.INSTANCE;
    }
}
