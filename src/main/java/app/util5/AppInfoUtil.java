/*
 * Static queries about the running app, mostly thin wrappers. Version name and meta-data come from
 * AppVersionHelper and ChannelUtil. The process check compares the current process name with the
 * package name, and the foreground check reads the running process list. The clipboard and
 * install-permission checks each query their own system service.
 */
package app.util5;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.util.List;

import app.device.AppVersionHelper;
import app.util7.ChannelUtil;

/**
 * Facts about the running app: version, manifest meta-data, process and foreground state.
 */
public class AppInfoUtil {

    public static String getVersionName(Context context) {
        return AppVersionHelper.getVersionName(context);
    }

    public static String getMetaData(Context context, String key) {
        return ChannelUtil.getMetaData(context, key);
    }

    /** True for a context whose package the system knows. */
    public static boolean isAppValid(Context context) {
        if (context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isMainProcess(Context context) {
        // The main process carries the package's name. Processes declared with their own
        // android:process name, such as package:remote, fail this check.
        return context.getPackageName().equals(getProcessName(context));
    }

    private static String getProcessName(Context context) {
        // From API 28 the name comes straight from Application. Older versions search the running
        // processes for this pid.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        // Falling back to the package name makes isMainProcess return true when the lookup finds
        // nothing.
        return context.getPackageName();
    }

    public static boolean isAppForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // Only the process named exactly after the package is checked. Its importance must be
            // FOREGROUND, so any lower importance returns false.
            if (info.processName.equals(context.getPackageName())) {
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    /** The invite code the user copied before opening the app: the clipboard's text, "" without one. */
    public static String getShareCode(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
        // Only the first clip item is used. An unavailable clipboard, an empty clip or an item
        // without text all give an empty string.
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return "";
        }
        // Surrounding whitespace is trimmed, so " ABC12 " becomes "ABC12".
        return clip.getItemAt(0).getText().toString().trim();
    }

    /** Whether the app may prompt to install the downloaded apps that are not installed yet. */
    public static boolean isNoInstallEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From API 26 the answer is whether this app may request package installs. Earlier
            // versions have no such per-app check and return true.
            return context.getPackageManager().canRequestPackageInstalls();
        }
        return true;
    }
}
