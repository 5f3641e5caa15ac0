/*
 * Holds four string constants for the left and right hands and feet, each equal to its own name,
 * plus a source-retained marker annotation and two static methods that return fixed strings.
 */
package app.body;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BodyPart {
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceOnly { }

    public static final String LEFT_FOOT = "LEFT_FOOT";

    public static final String RIGHT_FOOT = "RIGHT_FOOT";

    public static final String RIGHT_HAND = "RIGHT_HAND";

    public static final String LEFT_HAND = "LEFT_HAND";

    public static String obfuscatedCode(long first, long second, int value){
        return "rvxwkx";
    }

    public static String legacyCode(int value, double amount) {
        return "pwwdfv";
    }
}
