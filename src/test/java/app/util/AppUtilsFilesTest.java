/*
 * Robolectric checks of AppUtils helpers. Compressed Base64 text decompresses to the same string,
 * a plain file round trips, and a missing file reads as null. AES encryption with an empty key
 * returns null, and a secure value that was never stored yields the caller's default.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import crypto.AesStringCipher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsFilesTest {
    @Test
    public void compressedTextComesBack() {
        String text = "share this game with a friend, share it again";
        assertEquals(text, AppUtils.decompressFromBase64(AppUtils.compressToBase64(text)));
    }

    @Test
    public void plainFileIsWrittenAndReadBack() {
        Context context = RuntimeEnvironment.getApplication();
        // The same false flag is used for both write and read, which the test name calls the plain
        // file.
        AppUtils.writeFile(context, "config.txt", "{\"a\":1}", false);
        assertEquals("{\"a\":1}", AppUtils.readFile(context, "config.txt", false));
        assertNull(AppUtils.readFile(context, "missing.txt", false));
    }

    @Test
    public void cipherWithoutKeyGivesNothing() {
        assertNull(AesStringCipher.encrypt("text", ""));
    }

    @Test
    public void secureValueNeverStoredGivesTheDefault() {
        assertEquals("fallback", AppUtils.getSecureString(RuntimeEnvironment.getApplication(), "never.stored", "fallback"));
    }
}
