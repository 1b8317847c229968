/*
 * Provides one process-wide Tink Aead object for authenticated encryption of strings. The first
 * getInstance call builds it. The constructor registers Tink's AEAD config, makes sure a master
 * key exists through KeystoreKeyHelper.ensureKey, and loads or creates an AES256_GCM keyset kept
 * in shared preferences named after the package and protected by that master key. encrypt and
 * decrypt then convert between UTF-8 text and Base64 ciphertext.
 */
package crypto;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.RequiresApi;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.KeyTemplates;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.aead.AeadFactory;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;

import codec.Base64Codec;
import strings.StringDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

@RequiresApi(api = Build.VERSION_CODES.M)
public class CryptoManager {
    private static CryptoManager instance;

    private static final String prefsName;
    private static final String keysetName;
    private final String packageName;
    private final Aead aead;

    static {
        prefsName = StringDecoder.decode(new byte[]{}, "");
        keysetName = StringDecoder.decode(new byte[]{}, "");
    }

    /**
     * Synchronized so that concurrent first calls build only one instance; the context is used
     * only on that first call and is ignored afterwards.
     */
    public static synchronized CryptoManager getInstance(Context context) throws GeneralSecurityException, IOException {
        if (instance == null) {
            instance = new CryptoManager(context);
        }
        return instance;
    }

    private CryptoManager(Context context) throws GeneralSecurityException, IOException {
        // Registration must come before building the keyset manager and getting the primitive,
        // because both need Tink to know the AEAD key types.
        AeadConfig.register();
        this.packageName = context.getPackageName();
        String masterKeyAlias = KeystoreKeyHelper.ensureKey(KeystoreKeyHelper.keySpec);
        this.aead = AeadFactory.getPrimitive(new AndroidKeysetManager.Builder().withKeyTemplate(KeyTemplates.get("AES256_GCM")).withSharedPref(context, StringDecoder.decode(new byte[]{}, "") + context.getPackageName(), StringDecoder.decode(new byte[]{}, "") + context.getPackageName()).withMasterKeyUri(StringDecoder.decode(new byte[]{}, "") + masterKeyAlias).build().getKeysetHandle());
    }

    /**
     * Empty and null associated data both become null, so they are interchangeable. decrypt must
     * receive the same associated data, or Tink rejects the ciphertext with a
     * GeneralSecurityException.
     */
    public String encrypt(String plainText, String associatedData) throws GeneralSecurityException {
        return Base64Codec.encode(this.aead.encrypt(plainText.getBytes(StandardCharsets.UTF_8), TextUtils.isEmpty(associatedData) ? null : associatedData.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Base64-decodes with Base64.DEFAULT flags, runs the Aead check and decryption, and rebuilds
     * the text from the plaintext bytes as UTF-8.
     */
    public String decrypt(String cipherText, String associatedData) throws GeneralSecurityException {
        return StandardCharsets.UTF_8.decode(ByteBuffer.wrap(this.aead.decrypt(Base64Codec.decode(cipherText, Base64.DEFAULT), TextUtils.isEmpty(associatedData) ? null : associatedData.getBytes(StandardCharsets.UTF_8)))).toString();
    }
}
