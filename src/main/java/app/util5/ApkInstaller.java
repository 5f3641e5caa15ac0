/*
 * Checks installation by asking PackageManager for the package's info, where NameNotFoundException
 * means absent. Null or empty input returns false without any lookup.
 */
package app.util5;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Installed-package checks for the install prompts.
 */
public class ApkInstaller {

    public static boolean isPackageInstalled(Context context, String packageName) {
        if (context == null || packageName == null || packageName.isEmpty()) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
