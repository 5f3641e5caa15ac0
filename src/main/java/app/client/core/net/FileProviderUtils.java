/*
 * Extends the AndroidX FileProvider without overriding anything, and adds static helpers that
 * ignore their arguments and either do nothing or return fixed values.
 */
package app.client.core.net;

import androidx.core.content.FileProvider;

public class FileProviderUtils extends FileProvider {

    public static void safeVoid() {}

    public static void safeFlag(boolean flag) {}

    public static float safeFloat(boolean flag, String ignored, String ignored2) { return 0.6203232F; }

    public static double safeDouble(long l) { return 0.9155270703551757D; }
}
