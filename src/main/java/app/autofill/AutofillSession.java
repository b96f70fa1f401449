/*
 * Connects one Android view to the platform AutofillManager held by the owner. The constructor
 * opts the view into autofill and captures its AutofillId. The focus callback b reports exits
 * directly and routes entries through the dispatcher, so that ViewEnteredFunction can send them
 * together with bounds. visibleBounds is shared with RequestAutofillFunction, which overwrites it
 * before each request.
 */
package app.autofill;

import B0.M_2;

import C0.B_2;

import J0.p_2;

import android.graphics.Rect;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillManager;

import h0.x_2;

import j.z_2;

public final class AutofillSession extends AutofillBase implements h0.j_2 {
    public final AutofillId autofillId;
    public boolean enabled;
    public final K0.b_2 dispatcher;
    public final z_2 pendingRequests;
    public final p_2 node;
    public final B0.l_2 owner;
    public final String tag;
    public final B_2 view;
    public final Rect visibleBounds = new Rect();

    public AutofillSession(B0.l_2 owner, p_2 node, B_2 view, K0.b_2 dispatcher, String tag) {
        this.owner = owner;
        this.node = node;
        this.view = view;
        this.dispatcher = dispatcher;
        this.tag = tag;
        // 1 is View.IMPORTANT_FOR_AUTOFILL_YES, so the platform includes this view when it builds
        // autofill structures.
        view.setImportantForAutofill(1);
        AutofillId autofillId = view.getAutofillId();
        // A view without an AutofillId cannot be reported to AutofillManager, so construction
        // fails here rather than at the first focus event.
        if (autofillId == null) {
            throw B1.b_2.j("Required value was null.");
        }
        this.autofillId = autofillId;
        this.pendingRequests = new z_2();
    }

    /**
     * Reports focus leaving and entering nodes whose semantics carry one of the
     * two checked keys to the platform autofill.
     */
    @Override
    public final void b(x_2 previousFocus, x_2 currentFocus) {
        if (previousFocus != null) {
            M_2 previousNode = B0.m_2.v(previousFocus);
            if (previousNode != null) {
                J0.k_2 previousConfig = previousNode.s();
                if (previousConfig != null) {
                    if (previousConfig.d.b(J0.j_2.f) || previousConfig.d.b(J0.j_2.g)) {
                        ((AutofillManager) this.owner.e).notifyViewExited(this.view, previousNode.e);
                    }
                }
            }
        }
        if (currentFocus != null) {
            M_2 currentNode = B0.m_2.v(currentFocus);
            if (currentNode != null) {
                J0.k_2 currentConfig = currentNode.s();
                if (currentConfig != null) {
                    if (currentConfig.d.b(J0.j_2.f) || currentConfig.d.b(J0.j_2.g)) {
                        int virtualId = currentNode.e;
                        // Entry is not reported at this point: the dispatcher is given the id and
                        // a ViewEnteredFunction, which sends notifyViewEntered when it is called
                        // with the node's four bounds.
                        this.dispatcher.a.e(virtualId, new ViewEnteredFunction(this, virtualId));
                    }
                }
            }
        }
    }
}
