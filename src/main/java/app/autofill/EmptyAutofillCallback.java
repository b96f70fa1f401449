/*
 * AutofillManager callback that overrides none of the base handlers, reachable through a shared
 * INSTANCE.
 */
package app.autofill;

import android.view.autofill.AutofillManager;

public final class EmptyAutofillCallback extends AutofillManager.AutofillCallback {
    public static final EmptyAutofillCallback INSTANCE = new EmptyAutofillCallback();
}
