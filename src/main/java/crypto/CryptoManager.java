package crypto;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import schemes.KeyTemplateKind;
import schemes.KeyTemplateRegistry;
import primitives.AeadCipher;
import factory.AeadFactory;
import registration.AeadRegistrar;
import keysets.AeadConfigFactory;
import codec.Base64Codec;
import strings.StringDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

@RequiresApi(api = 23)
public class CryptoManager {
    private static CryptoManager instance;

    private static final String prefsName;
    private static final String keysetName;
    private final String packageName;
    private final AeadCipher aead;

    static {
        prefsName = StringDecoder.decode(new byte[]{}, "");
        keysetName = StringDecoder.decode(new byte[]{}, "");
    }

    public static synchronized CryptoManager getInstance(Context context) throws GeneralSecurityException, IOException {
        if (instance == null) {
            instance = new CryptoManager(context);
        }
        return instance;
    }

    private CryptoManager(Context context) throws GeneralSecurityException, IOException {
        AeadRegistrar.register();
        this.packageName = context.getPackageName();
        String ensureKey = KeystoreKeyHelper.ensureKey(KeystoreKeyHelper.keySpec);
        KeyTemplateKind keyKind = KeyTemplateKind.DEFAULT;
        this.aead = AeadFactory.create(new AeadConfigFactory.AeadConfigBuilder().withKeyTemplate(KeyTemplateRegistry.DEFAULT.getKeyTemplate()).withPreferences(context, StringDecoder.decode(new byte[]{}, "") + context.getPackageName(), StringDecoder.decode(new byte[]{}, "") + context.getPackageName()).withMasterKey(StringDecoder.decode(new byte[]{}, "") + ensureKey).build().getHandle());
    }

    public String encrypt(String str, String str2) throws GeneralSecurityException {
        return Base64Codec.encode(this.aead.encrypt(str.getBytes(StandardCharsets.UTF_8), TextUtils.isEmpty(str2) ? null : str2.getBytes(StandardCharsets.UTF_8)));
    }

    public String decrypt(String str, String str2) throws GeneralSecurityException {
        return StandardCharsets.UTF_8.decode(ByteBuffer.wrap(this.aead.decrypt(Base64Codec.decode(str, 0), TextUtils.isEmpty(str2) ? null : str2.getBytes(StandardCharsets.UTF_8)))).toString();
    }
}
