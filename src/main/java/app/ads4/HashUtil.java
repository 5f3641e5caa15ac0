/*
 * Returns the same fixed hash code for every value and key.
 */
package app.ads4;

public final class HashUtil {

    public static int computeHashCode(float value, String key) {
        return -774218455;
    }
}
