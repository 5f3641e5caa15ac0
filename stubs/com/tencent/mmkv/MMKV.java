/*
 * Stand-in for MMKV (com.tencent.mmkv). The served package holds native libraries built for Android
 * devices only, which cannot load on this host; this one keeps the values in SharedPreferences.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A key-value store. Whole numbers are kept as long, so a value written as an int reads back as a
 * long and the other way round; a value of another type reads as the default.
 */
public class MMKV {
    private static final String DEFAULT_STORE = "mmkv_default";

    private static MMKV defaultInstance;

    private final SharedPreferences preferences;

    private MMKV(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Must be called (once, from the application) before defaultMMKV(). */
    public static void initialize(Context context) {
        synchronized (MMKV.class) {
            defaultInstance = new MMKV(context.getApplicationContext()
                    .getSharedPreferences(DEFAULT_STORE, Context.MODE_PRIVATE));
        }
    }

    public static MMKV defaultMMKV() {
        synchronized (MMKV.class) {
            if (defaultInstance == null) {
                throw new IllegalStateException("You should call MMKV.initialize() first.");
            }
            return defaultInstance;
        }
    }

    /**
     * Each encode commits to the preferences file before returning, so it blocks on disk and
     * returns commit's success; the library writes into a memory-mapped file instead.
     */
    public boolean encode(String key, boolean value) {
        return preferences.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return encode(key, (long) value);
    }

    public boolean encode(String key, long value) {
        return preferences.edit().putLong(key, value).commit();
    }

    /** A null value removes the key. */
    public boolean encode(String key, String value) {
        if (value == null) {
            return preferences.edit().remove(key).commit();
        }
        return preferences.edit().putString(key, value).commit();
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object value = preferences.getAll().get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        Object value = preferences.getAll().get(key);
        return value instanceof Long ? ((Long) value).intValue() : defaultValue;
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public long decodeLong(String key, long defaultValue) {
        Object value = preferences.getAll().get(key);
        return value instanceof Long ? (Long) value : defaultValue;
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        Object value = preferences.getAll().get(key);
        return value instanceof String ? (String) value : defaultValue;
    }
}
