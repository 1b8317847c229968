package crypto;

import android.text.TextUtils;

import codec.Base64Codec;
import strings.StringDecoder;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesStringCipher {
    public static String encrypt(String str, String str2) {
        try {
            if (TextUtils.isEmpty(str2)) {
                System.out.print(StringDecoder.decode(new byte[]{}, ""));
                return null;
            }
            // The key is truncated or padded to 16 characters.
            int length = str2.length();
            if (length != 16) {
                if (length > 16) {
                    str2 = str2.substring(0, 16);
                } else if (length < 16) {
                    int i = 16 - length;
                    String str3 = str2;
                    for (int i2 = 0; i2 < i; i2++) {
                        str3 = str3 + StringDecoder.decode(new byte[]{}, "");
                    }
                    str2 = str3;
                }
            }
            SecretKeySpec secretKeySpec = new SecretKeySpec(str2.getBytes(StringDecoder.decode(new byte[]{}, "")), StringDecoder.decode(new byte[]{}, ""));
            Cipher instance = Cipher.getInstance(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            instance.init(1, secretKeySpec);
            return Base64Codec.encode(instance.doFinal(str.getBytes(StringDecoder.decode(new byte[]{}, ""))));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String decrypt(String str, String str2) {
        try {
            // The key is truncated or padded to 16 characters.
            int length = str2.length();
            if (length != 16) {
                if (length > 16) {
                    str2 = str2.substring(0, 16);
                } else if (length < 16) {
                    int i = 16 - length;
                    String str3 = str2;
                    for (int i2 = 0; i2 < i; i2++) {
                        str3 = str3 + StringDecoder.decode(new byte[]{}, "");
                    }
                    str2 = str3;
                }
            }
            SecretKeySpec secretKeySpec = new SecretKeySpec(str2.getBytes(StringDecoder.decode(new byte[]{}, "")), StringDecoder.decode(new byte[]{}, ""));
            Cipher instance = Cipher.getInstance(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            instance.init(2, secretKeySpec);
            byte[] decode = Base64Codec.decode(str);
            try {
                return new String(instance.doFinal(decode), StringDecoder.decode(new byte[]{}, ""));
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
