package keysets;

import android.content.Context;

import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;

import java.io.IOException;
import java.security.GeneralSecurityException;

// A key set kept in shared preferences, wrapped by a master key in the Android Keystore.
public final class AeadConfigFactory {
    private final AndroidKeysetManager manager;

    private AeadConfigFactory(AndroidKeysetManager manager) {
        this.manager = manager;
    }

    public KeysetHandle getHandle() throws GeneralSecurityException {
        return manager.getKeysetHandle();
    }

    public static class AeadConfigBuilder {
        private final AndroidKeysetManager.Builder builder = new AndroidKeysetManager.Builder();

        public AeadConfigBuilder withKeyTemplate(KeyTemplate template) {
            builder.withKeyTemplate(template);
            return this;
        }

        public AeadConfigBuilder withPreferences(Context context, String keysetName, String prefsName) throws IOException {
            builder.withSharedPref(context, keysetName, prefsName);
            return this;
        }

        public AeadConfigBuilder withMasterKey(String masterKeyUri) {
            builder.withMasterKeyUri(masterKeyUri);
            return this;
        }

        public AeadConfigFactory build() throws GeneralSecurityException, IOException {
            return new AeadConfigFactory(builder.build());
        }
    }
}
