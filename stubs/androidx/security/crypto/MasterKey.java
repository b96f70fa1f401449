// Stand-in for androidx security-crypto's MasterKey. The phone's Android Keystore isn't rebuilt here: this key holds
// nothing, and EncryptedSharedPreferences keeps its Tink keysets without a master key.
package androidx.security.crypto;

import android.content.Context;

public final class MasterKey {
    public enum KeyScheme { AES256_GCM }

    public static final class Builder {
        public Builder(Context context) {
        }

        public Builder setKeyScheme(KeyScheme scheme) {
            return this;
        }

        public MasterKey build() {
            return new MasterKey();
        }
    }
}
