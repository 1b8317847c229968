/*
 * Encrypts and decrypts strings with a javax.crypto Cipher keyed directly from a caller-supplied
 * string, and wraps the ciphertext in Base64 through Base64Codec. Both methods first force the key
 * to 16 characters, then build a SecretKeySpec from its bytes and run the cipher. decrypt reverses
 * encrypt by Base64-decoding the input before the cipher step. Neither method throws: failures are
 * printed and turned into a null return.
 */
package crypto;

import android.text.TextUtils;

import codec.Base64Codec;
import strings.StringDecoder;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesStringCipher {
    /**
     * Returns null for a null or empty key, and also whenever a later step throws, for example on
     * a null value, so callers must null-check the result.
     */
    public static String encrypt(String value, String key) {
        try {
            if (TextUtils.isEmpty(key)) {
                System.out.print(StringDecoder.decode(new byte[]{}, ""));
                return null;
            }
            // The key is truncated or padded to 16 characters.
            int length = key.length();
            // A 20-character key keeps its first 16 characters, while a 10-character key takes the
            // padding branch with padding = 6.
            if (length != 16) {
                if (length > 16) {
                    key = key.substring(0, 16);
                } else if (length < 16) {
                    int padding = 16 - length;
                    String paddedKey = key;
                    // Appends the decoded string once per missing character, so the loop runs 16
                    // minus the original key length times.
                    for (int i = 0; i < padding; i++) {
                        paddedKey = paddedKey + StringDecoder.decode(new byte[]{}, "");
                    }
                    key = paddedKey;
                }
            }
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(StringDecoder.decode(new byte[]{}, "")), StringDecoder.decode(new byte[]{}, ""));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
            return Base64Codec.encode(cipher.doFinal(value.getBytes(StringDecoder.decode(new byte[]{}, ""))));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Unlike encrypt, there is no empty-key check here: a null key throws at key.length() and
     * lands in the outer catch, which returns null.
     */
    public static String decrypt(String value, String key) {
        try {
            // The key is truncated or padded to 16 characters.
            int length = key.length();
            if (length != 16) {
                if (length > 16) {
                    key = key.substring(0, 16);
                } else if (length < 16) {
                    int padding = 16 - length;
                    String paddedKey = key;
                    for (int i = 0; i < padding; i++) {
                        paddedKey = paddedKey + StringDecoder.decode(new byte[]{}, "");
                    }
                    key = paddedKey;
                }
            }
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(StringDecoder.decode(new byte[]{}, "")), StringDecoder.decode(new byte[]{}, ""));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            byte[] encrypted = Base64Codec.decode(value);
            // Failures in the final cipher step, such as bad padding from a wrong key, are printed
            // without a stack trace and also yield null.
            try {
                return new String(cipher.doFinal(encrypted), StringDecoder.decode(new byte[]{}, ""));
            } catch (Exception e) {
                System.out.println(e.toString());
                return null;
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            return null;
        }
    }
}
