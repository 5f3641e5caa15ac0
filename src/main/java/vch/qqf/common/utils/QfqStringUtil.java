/*
 * Thin wrappers over JsonUtils and TextUtils. Both fromJson overloads shield callers from parse
 * failures.
 */
package vch.qqf.common.utils;

import android.text.TextUtils;

import java.lang.reflect.Type;

import app.util4.JsonUtils;

/**
 * JSON and string helpers. JSON goes through the app's {@link JsonUtils}; input that isn't
 * JSON of the asked type reads as null.
 */
public class QfqStringUtil {

    public static String toJson(Object object) {
        return JsonUtils.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        // Both null and "" return null before JsonUtils is reached.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return JsonUtils.fromJson(json, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * A Type can describe a generic target such as List<Foo>, which a Class cannot.
     */
    public static <T> T fromJson(String json, Type type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return JsonUtils.fromJsonWithType(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static boolean isStringEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public static String format(String format, Object... args) {
        // Uses the default locale, so %d or %.2f may print non-ASCII digits or a decimal comma on
        // some devices.
        return String.format(format, args);
    }
}
