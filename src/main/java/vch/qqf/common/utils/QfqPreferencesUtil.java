/*
 * Every method goes straight to MMKV.defaultMMKV(), and the Context parameters are never used.
 * MMKV must already be initialised when any method is first called.
 */
package vch.qqf.common.utils;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * The app-wide key-value store of the SDK: the app's default MMKV, so that a key written through
 * either reads the same through the other.
 */
public class QfqPreferencesUtil {

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        // A missing key returns defaultValue. The two-argument overload passes false as that
        // default.
        return MMKV.defaultMMKV().decodeBool(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return MMKV.defaultMMKV().decodeString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static void remove(Context context, String key) {
        MMKV.defaultMMKV().encode(key, (String) null);
    }
}
