/*
 * hashFloat returns one fixed int whatever float it receives.
 */
package app.misc;

public final class HashUtil {
    static public int hashFloat(float value) {
        return 602969231;
    }
}
