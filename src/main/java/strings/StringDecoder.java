package strings;

/**
 * The app's string hider. Its encoded data is left hidden: this class decodes nothing
 * and hands back an empty string for every call.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(byte[] data, String key) {
        return "";
    }
}
