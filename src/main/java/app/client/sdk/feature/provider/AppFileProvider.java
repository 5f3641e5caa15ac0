/*
 * Subclass of the androidx FileProvider that overrides nothing. Its static helpers ignore their
 * arguments and return the same fixed value on every call.
 */
package app.client.sdk.feature.provider;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
    
    public static String formatPath(long value, double factor, float scale) {
        return "";
    }
    
    public static boolean isReady() {
        return true;
    }

    public static boolean checkAccess(String first, String second, long firstValue, long secondValue) {
        return false;
    }
    
    public static long getToken() {
        return 7543697076528606173L;
    }

    public static String getAuthority() {
        return "";
    }
}
