/*
 * Reads the version name or code of this app, or the version name of another installed package,
 * from PackageManager, returning "" or 0 instead of throwing when the lookup fails.
 */
package app.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class AppVersionHelper {

    /**
     * Uses this app's own package name; returns "" if the package is not found.
     */
    public static String getVersionName(Context context) {
        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
             return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) { e.printStackTrace();
            return "";
        }
    }
    /**
     * Returns "" when packageName is not installed or its info cannot be read.
     */
    public static String getPackageVersionName(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) { e.printStackTrace();
            return "";
        }
    }
    
    public static long getVersionCode(Context context) {
        try {
            PackageInfo packageInfo = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);
            long versionCode;
            // From API 28 getLongVersionCode also carries versionCodeMajor in its high 32 bits;
            // earlier releases only have the int versionCode.
            if (Build.VERSION.SDK_INT >= 28){
                versionCode = packageInfo.getLongVersionCode();
            }else {
                versionCode = packageInfo.versionCode;
            }
            return versionCode;
        } catch (PackageManager.NameNotFoundException e) { e.printStackTrace();
        }catch (Exception e) { e.printStackTrace();
        }catch (NoSuchMethodError e) { e.printStackTrace(); }
        // Reached after any caught Exception or NoSuchMethodError, so 0 means the code could not
        // be read.
        return 0;
    }

}
