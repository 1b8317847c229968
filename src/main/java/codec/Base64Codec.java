/*
 * Static helpers over Android's Base64: encode always uses the DEFAULT flags, and decode uses
 * DEFAULT unless the caller passes its own flags.
 */
package codec;

import android.util.Base64;

public final class Base64Codec {
    private Base64Codec() {
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.DEFAULT);
    }

    public static byte[] decode(String data) {
        return decode(data, Base64.DEFAULT);
    }

    public static byte[] decode(String data, int flags) {
        return Base64.decode(data, flags);
    }
}
