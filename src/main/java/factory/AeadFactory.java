package factory;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.KeysetHandle;

import java.security.GeneralSecurityException;

import primitives.AeadCipher;

public final class AeadFactory {
    private AeadFactory() {
    }

    public static AeadCipher create(KeysetHandle handle) throws GeneralSecurityException {
        return new AeadCipher(handle.getPrimitive(Aead.class));
    }
}
