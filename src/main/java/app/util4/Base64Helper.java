/*
 * Every 3 input bytes become 4 characters, with = padding for a remainder. For example, 4 bytes
 * give 8 characters.
 */
package app.util4;

import android.util.Base64;

/**
 * Base64 text of a byte array, on one line, as the recognition service's image field takes it.
 */
public class Base64Helper {
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
