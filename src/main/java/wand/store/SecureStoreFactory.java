package wand.store;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * Kind 0 opens the encrypted preferences (OpenRouter key, parent PIN), or gives null when they
 * can't be opened. Kind 1 is the wizard-name field's starting state.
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
            try {
                MasterKey masterKey = new MasterKey.Builder(store.context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();
                return EncryptedSharedPreferences.create(store.context, "wandwork_secure", masterKey,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            } catch (GeneralSecurityException | IOException e) {
                return null;
            }
        }
        return O.j_2.s(store.loadWizardName());
    }
}
