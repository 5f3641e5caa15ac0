/*
 * Wraps android.util.Base64 with NO_WRAP, so encoded text carries no line breaks and uses the
 * standard alphabet with padding.
 */
package vch.qqf.common.utils;

import android.util.Base64;

/**
 * Standard Base64 on one line.
 */
public class Base64Utils {

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
