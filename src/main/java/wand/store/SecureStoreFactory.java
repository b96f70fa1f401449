package wand.store;

import android.content.Context;

/**
 * Kind 0 opens the secure preferences (OpenRouter key, parent PIN): a private file of their own,
 * as the encrypted-preferences library isn't to be had here. Kind 1 is the wizard-name field's
 * starting state.
 */
public final class SecureStoreFactory implements q2.a_2 {
    public final WandStore store;
    public final int kind;

    public SecureStoreFactory(WandStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (kind == 0) {
            return store.context.getSharedPreferences("wandwork_secure", Context.MODE_PRIVATE);
        }
        return O.j_2.s(store.loadWizardName());
    }
}
