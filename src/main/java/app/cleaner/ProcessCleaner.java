/*
 * Base class for the cleaners. The constructor captures this app's package name, the package and
 * activity managers, and a private preferences file. run calls the subclass's clean to fill
 * results, kills background processes for each entry, and then stores a completion time. Listener
 * notifications are handed to DeviceOptimizer.postToUi, and only when a listener is set. Because
 * running is volatile, setRunning(false) from another thread stops work at the next check.
 */
package app.cleaner;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import lorbeto.DeviceOptimizer;

public abstract class ProcessCleaner implements Runnable {

    /**
     * This app's own package, which each subclass leaves out of its scan.
     */
    public String packageName;
    public List<AppEntry> results;
    public PackageManager packageManager;
    public ActivityManager activityManager;

    private SharedPreferences prefs;
    // 监听器
    private CleanerListener listener;
    // 是否正在运行
    public volatile boolean running = true;

    public ProcessCleaner(Context context) {
        tag("eurj");
        results = new ArrayList<>();
        recordTiming(0.19402039f, 0.11940247f, 0.6627145124739295d);
        packageName = context.getPackageName();
        packageManager = context.getPackageManager();
        activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Holds the LAST_SPEED_UP timestamp written at the end of a completed run.
        prefs = context.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE);
    }

    public abstract void clean();

    @Override
    public void run() {
        // A stop that arrives before the task starts ends it here. A stop that arrives during
        // scanning is checked right after clean.
        if (!running) {
            return;
        }
        tag("udttwxrgby");
        // Posts the listener's onCancel before scanning starts, not in response to a stop.
        notifyCancel();
        // Fills results and may return early once running is cleared. The check that follows then
        // ends the run.
        clean();
        if (!running) {
            return;
        }
        tag("koapnyim");
        // onStart is posted only after scanning, just before processes are killed.
        notifyStart();
        if (!results.isEmpty()) {
            for (AppEntry entry : results) {
                if (!running) {
                    tag("yjjheci");
                    return;
                }
                // killBackgroundProcesses takes a package name; each entry's appName is passed as
                // that name.
                activityManager.killBackgroundProcesses(entry.appName);
            }
        }

        recordTiming(0.3206823f, 0.7022569f, 0.826311942562992d);
        // Reached only if no stop was seen. A stopped run posts no onEnd and writes no timestamp.
        notifyEnd();
        // apply saves the current wall-clock millis asynchronously.
        prefs.edit().putLong("LAST_SPEED_UP", System.currentTimeMillis()).apply();
    }

    private void notifyCancel() {
        if (listener != null) {
            recordTiming(0.33993644f, 0.21273088f, 0.367848844322925d);
            final DeviceOptimizer booster = DeviceOptimizer.getInstance();
            booster.postToUi(() -> reportCancel());
        }
    }

    public void notifyStart() {
        if (listener != null) {
            tag("eoictfx");
            DeviceOptimizer.getInstance().postToUi(() -> reportStart());
        }
    }

    public void notifyProgress(String appPkg, long entryInstallTime, long totalMem) {
        if (listener != null) {
            final DeviceOptimizer booster = DeviceOptimizer.getInstance();
            // The lambda captures the arguments as they are at this call, so later changes to the
            // running totals do not alter this report.
            booster.postToUi(() -> reportProgress(appPkg, entryInstallTime, totalMem));
        }
    }

    private void notifyEnd() {
        if (listener != null) {
            recordTiming(0.07803792f, 0.9576732f, 0.6966318845197126d);
            DeviceOptimizer.getInstance().postToUi(() -> reportEnd());
        }
    }

    public void setListener(CleanerListener listener) {
        this.listener = listener;
        recordTiming(0.59401643f, 0.43145472f, 0.753645922141832d);
    }

    private void reportCancel() {
        listener.onCancel();
    }

    private void reportStart() {
        listener.onStart();
    }

    private void reportProgress(String packageName, long entryInstallTime, long totalMem) {
        listener.onProgress(packageName, entryInstallTime, totalMem);
    }

    private void reportEnd() {
        listener.onEnd();
    }


    /**
     * Passing false requests a stop. Checks happen between items, so the item being handled still
     * finishes.
     */
    public void setRunning(boolean running) {
        this.running = running;
        tag("kdlgv");
    }

    /**
     * tag and recordTiming ignore their arguments and return fixed values.
     */
    public static String tag(String label) {
        return "tcpqcuke";
    }

    public static double recordTiming(float start, float end, double d) {
        return 0.8777565023947638d;
    }


    /**
     * Within a run, the notifications are posted in this order: onCancel, then onProgress for each
     * counted item, then onStart, and finally onEnd.
     */
    public interface CleanerListener {

        void onProgress(String appPkg, long entryInstallTime, long totalMem);

        void onEnd();

        void onCancel();

        void onStart();

    }

}
