/*
 * Stateless static helpers: string checks, code-to-name mappings for ad networks and slot types,
 * device and package reads, the global ad switch taken from AdManager's config, an APK installer
 * launch that reports a result code, and status bar styling. Most reads catch failures and return
 * an empty string rather than null, so callers can test results with isNullOrEmpty.
 */
package app.device;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

import ad.sdk.CodeCallback;
import app.ads.core.net.bean.AdReportInfo;
import app.ads5.AdManager;

/**
 * Device, package and text helpers shared by the ad, report and web code.
 */
public class DeviceUtils {

    /**
     * Whitespace-only strings count as non-empty.
     */
    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }

    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    /** Name of the ad network behind a TopOn network firm id. */
    public static String codeToString(int networkFirmId) {
        // Unknown ids, for example 0, give an empty string rather than null.
        switch (networkFirmId) {
            case 8:
                return "gdt";
            case 15:
                return "csj";
            case 22:
                return "baidu";
            case 28:
                return "kuaishou";
            case 29:
                return "sigmob";
            case 46:
                return "gromore";
            default:
                return "";
        }
    }

    /** Name of an ad slot type, as AdEventTracker numbers them. */
    public static String getCodeName(int adType) {
        // Unknown types fall back to the number itself, so 7 gives "7" and the result is never
        // empty.
        switch (adType) {
            case 0:
                return "feed";
            case 1:
                return "splash";
            case 2:
                return "banner";
            case 3:
                return "interaction";
            case 4:
                return "reward_video";
            case 5:
                return "full_screen";
            default:
                return String.valueOf(adType);
        }
    }

    /** The network a mediated ad came from: the custom network's name where it has one. */
    public static String resolveChannel(String platformName, String customPlatformName) {
        // For example, ("csj", "myNet") gives "myNet", ("csj", "") gives "csj", and (null, null)
        // gives "".
        if (!isNullOrEmpty(customPlatformName)) {
            return customPlatformName;
        }
        return platformName == null ? "" : platformName;
    }

    public static boolean hasAdId(AdReportInfo info) {
        // Needs both an ad id and a channel; a null info, or either value empty, gives false.
        return info != null && !isNullOrEmpty(info.getAdId()) && !isNullOrEmpty(info.getChannel());
    }

    /** The global ad switch: off until the server's ad config arrives, and while it turns ads off. */
    public static boolean isAdEnabled() {
        // An adTurn of 0 means off; any other value, negative ones included, means on.
        return AdManager.getInstance().getConfig() != null && AdManager.getInstance().getConfig().getAdTurn() != 0;
    }

    public static String getVersionName(Context context) {
        return AppVersionHelper.getVersionName(context);
    }

    public static String getAppName(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            // Any failure, including the NullPointerException from a null context, becomes an
            // empty name.
            return String.valueOf(context.getPackageManager().getApplicationLabel(info));
        } catch (Exception e) {
            return "";
        }
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /** Manufacturers whose web views need the software layer. */
    public static boolean isSpecialManufacturer() {
        // A null manufacturer is treated as empty. Matching is a substring test on the lowercased
        // name, so any brand whose name contains one of these words also qualifies.
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        return manufacturer.contains("vivo") || manufacturer.contains("oppo") || manufacturer.contains("meizu");
    }

    public static String getAndroidId(Context context) {
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // A null id and a thrown exception both give "".
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    /** The phone's device id, "" when it can't be read. */
    @SuppressWarnings("deprecation")
    public static String placeholderEmpty(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getDeviceId can throw SecurityException when the phone permission is missing; the
            // catch turns that into "".
            String id = manager == null ? null : manager.getDeviceId();
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getSimOperatorCode(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A missing telephony service or a null operator gives "" rather than null.
        String operator = manager == null ? null : manager.getSimOperator();
        return operator == null ? "" : operator;
    }

    /** "wifi", "mobile" or "" without a connection. */
    @SuppressWarnings("deprecation")
    public static String getConnectionType(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            // No active network, or one that is not connected yet, gives "".
            if (info == null || !info.isConnected()) {
                return "";
            }
            // Every connected type other than Wi-Fi, Ethernet included, is reported as "mobile".
            return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
        } catch (Exception e) {
            return "";
        }
    }

    public static PackageInfo getArchivePackageInfo(Context context, String archivePath) {
        if (context == null || isNullOrEmpty(archivePath)) {
            return null;
        }
        // Parses the archive without installing it; GET_ACTIVITIES also fills in its activities.
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(archivePath, PackageManager.GET_ACTIVITIES);
        if (info != null && info.applicationInfo != null) {
            // Points both source dirs at the archive file, so later label or icon loads read their
            // resources from that file.
            info.applicationInfo.sourceDir = archivePath;
            info.applicationInfo.publicSourceDir = archivePath;
        }
        return info;
    }

    /** Opens the installer for a downloaded APK: code 1 when it starts, -1 when the file is missing or can't be opened. */
    public static void openFile(Context context, String filePath, CodeCallback callback) {
        // Starts at -1 and becomes 1 only after startActivity returns, so a missing file and a
        // thrown exception both report -1.
        int code = -1;
        try {
            File file = isNullOrEmpty(filePath) ? null : new File(filePath);
            if (file != null && file.exists()) {
                Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                        ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file)
                        : Uri.fromFile(file);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                // The installer needs read access to the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (!(context instanceof Activity)) {
                    // Starting an activity from a context that is not an Activity requires a new
                    // task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                code = 1;
            }
        } catch (Exception e) {
            code = -1;
        }
        if (callback != null) {
            // The callback runs on the caller's thread once the launch attempt is over.
            callback.onResultCode(code);
        }
    }

    /**
     * Status bar of a page: light (dark icons) or not, a colour ("#rrggbb", none keeps the current one),
     * or transparent with the content drawn under it.
     */
    public static void setStatusBarStyle(Activity activity, boolean light, String color, boolean transparent) {
        // The light status bar flag needs API 23, so older versions are left as they are.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-status bit is set or cleared; the other visibility flags already on the
        // decor are kept.
        flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        if (transparent) {
            // Transparent takes priority: the color argument is ignored and the layout extends
            // under the status bar.
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (!isNullOrEmpty(color)) {
            try {
                // An unparsable color such as "red1" is ignored, and the bar keeps its current
                // color.
                activity.getWindow().setStatusBarColor(Color.parseColor(color));
            } catch (IllegalArgumentException ignored) {
            }
        }
        // The flags are applied once, at the end, so the light and layout bits change together.
        decor.setSystemUiVisibility(flags);
    }
}
