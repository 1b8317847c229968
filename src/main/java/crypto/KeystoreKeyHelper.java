/*
 * Creates and validates the keystore key that CryptoManager uses as its Tink master key. The
 * static block fills in the provider name and aliases and builds keySpec, a 256-bit
 * encrypt-and-decrypt KeyGenParameterSpec. ensureKey checks a spec, looks up its alias in the
 * keystore and generates the key only when the alias is absent, so repeated calls reuse the same
 * key.
 */
package crypto;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

import strings.StringDecoder;

@RequiresApi(api = Build.VERSION_CODES.M)
public final class KeystoreKeyHelper {
    /**
     * The only key size validateSpec accepts; buildSpec uses it too, so specs from buildSpec pass
     * the size check.
     */
    private static final int keySize = 256;
    private static String keyStoreProvider;
    static final String fallbackKeyAlias;
    static String keyAlias;
    @NonNull
    public static final KeyGenParameterSpec keySpec;

    static {
        keyStoreProvider = StringDecoder.decode(new byte[]{}, "");
        fallbackKeyAlias = StringDecoder.decode(new byte[]{}, "");
        keyAlias = StringDecoder.decode(new byte[]{}, "");
        keySpec = buildSpec(StringDecoder.decode(new byte[]{}, ""));
    }

    @NonNull
    private static KeyGenParameterSpec buildSpec(@NonNull String alias) {
        return new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setBlockModes(StringDecoder.decode(new byte[]{}, "")).setEncryptionPaddings(StringDecoder.decode(new byte[]{}, "")).setKeySize(keySize).build();
    }

    @NonNull
    private static KeyGenParameterSpec defaultSpec() {
        return buildSpec(keyAlias);
    }

    // Creates the key in the keystore if it does not exist yet and returns its alias.
    @NonNull
    public static String ensureKey(@NonNull KeyGenParameterSpec keyGenParameterSpec) throws GeneralSecurityException, IOException {
        // Validation runs before any keystore access, so a rejected spec throws
        // IllegalArgumentException without creating a key.
        validateSpec(keyGenParameterSpec);
        if (!keyExists(keyGenParameterSpec.getKeystoreAlias())) {
            generateKey(keyGenParameterSpec);
        }
        return keyGenParameterSpec.getKeystoreAlias();
    }

    private static void validateSpec(KeyGenParameterSpec keyGenParameterSpec) {
        // A spec asking for 128 bits, for example, is rejected here with that size in the message.
        if (keyGenParameterSpec.getKeySize() != keySize) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, "") + keyGenParameterSpec.getKeySize() + StringDecoder.decode(new byte[]{}, ""));
        } else if (keyGenParameterSpec.getBlockModes().equals(new String[]{StringDecoder.decode(new byte[]{}, "")})) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, "") + Arrays.toString(keyGenParameterSpec.getBlockModes()));
        } else if (keyGenParameterSpec.getPurposes() != (KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, "") + keyGenParameterSpec.getPurposes());
        } else if (keyGenParameterSpec.getEncryptionPaddings().equals(new String[]{StringDecoder.decode(new byte[]{}, "")})) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, "") + Arrays.toString(keyGenParameterSpec.getEncryptionPaddings()));
        }
    }

    private static void generateKey(@NonNull KeyGenParameterSpec keyGenParameterSpec) throws GeneralSecurityException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance(StringDecoder.decode(new byte[]{}, ""), keyStoreProvider);
        // The generator is initialised with the whole spec, so the alias, block mode, padding and
        // size all come from it.
        keyGenerator.init(keyGenParameterSpec);
        keyGenerator.generateKey();
    }

    private static boolean keyExists(@NonNull String alias) throws GeneralSecurityException, IOException {
        KeyStore keyStore = KeyStore.getInstance(keyStoreProvider);
        // load(null) loads the keystore without an input stream or password, and it must run
        // before containsAlias can be queried.
        keyStore.load(null);
        return keyStore.containsAlias(alias);
    }
}
