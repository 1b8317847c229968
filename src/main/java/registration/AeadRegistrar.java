package registration;

import com.google.crypto.tink.aead.AeadConfig;

import java.security.GeneralSecurityException;

public final class AeadRegistrar {
    private AeadRegistrar() {
    }

    public static void register() throws GeneralSecurityException {
        AeadConfig.register();
    }
}
