/*
 * Single flag whose isSupported method returns false on every call.
 */
package app.ads4;

public final class FeatureFlags {
    public static boolean isSupported() { return false; }
}
