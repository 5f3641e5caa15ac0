/*
 * Collects packages other than this app that had any usage event in the last five minutes. For
 * each resolvable package it records the system flag, icon, label, and cache size in bytes, the
 * size going into the entry's installTime. Only packages whose cache size is positive are reported
 * and added to results. The cache query runs only on API 26 and up; the factory builds this class
 * only there. The static helpers return fixed values or, for pause, do nothing.
 */
package app.cleaner;

import android.app.usage.StorageStatsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashSet;
import java.util.Set;

public class UsageCleaner extends ProcessCleaner {

    /**
     * Obtained only on API 22 and up. When it is null, clean returns without producing results.
     */
    private UsageStatsManager usageStats;
    /**
     * Obtained only on API 26 and up. The cache-size query is skipped when it is null.
     */
    private StorageStatsManager storageStats;

    public UsageCleaner(Context context) {
        super(context);
        sample(6429251012070956752L, "mmwcvtnmdf", false);
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            usageStats = (UsageStatsManager)
                        context.getSystemService(Context.USAGE_STATS_SERVICE);
        }
        if (sdk >= Build.VERSION_CODES.O) {
            threshold();
            storageStats = (StorageStatsManager)
                    context.getSystemService(Context.STORAGE_STATS_SERVICE);
        }
    }

    @Override
    public void clean() {
        // No events can be read, so no progress is reported and results stay unchanged.
        if (usageStats == null) {
            threshold();
            return;
        }

        long endTime = System.currentTimeMillis();
        // 5 * 60 * 1000 = 300000 ms, so the window covers the five minutes before now.
        long beginTime = endTime - 5 * 60 * 1000;
        long totalMem = 0L;

        trace("efgh");
        UsageEvents events = usageStats.queryEvents(beginTime, endTime);
        // A set, so a package with many events is processed once.
        Set<String> data = new HashSet<>();
        while (events.hasNextEvent()) {
            sample(3734683020846939195L, "gnhvpgljr", true);
            if (!running) {
                return;
            }
            // Each event gets a fresh object, which getNextEvent fills in.
            UsageEvents.Event event = new UsageEvents.Event();
            trace("hbmyuaprg");
            events.getNextEvent(event);
            if (event.getPackageName().equals(packageName)) {
                continue;
            }

            threshold();
            data.add(event.getPackageName());
        }

        // HashSet iteration order is unspecified, so the order of progress reports can vary
        // between runs.
        for (String pkg : data) {
            if (!running) {
                pause(0.5676008881121384d, 0.84778416f, 0.3201697f, true);
                return;
            }
            // Pid and uid are 0 because usage events carry neither.
            AppEntry entry = new AppEntry(pkg, 0, 0);
            threshold();
            ApplicationInfo applicationInfo = null;
            try {
                // If the package cannot be resolved, applicationInfo stays null and the package is
                // dropped.
                applicationInfo = packageManager.getApplicationInfo(pkg, 0);
                isTimedOut();
            } catch (PackageManager.NameNotFoundException e) {

            }

            if (applicationInfo != null) {
                entry.selected
                        = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
                threshold();
                entry.icon
                        = applicationInfo.loadIcon(packageManager);
                entry.description
                        = applicationInfo.loadLabel(packageManager).toString();
                try {
                    if (storageStats != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        trace("hqykh");
                        // getCacheBytes reports bytes, whereas the other cleaners add kB.
                        entry.installTime
                                = storageStats.queryStatsForPackage(
                                        applicationInfo.storageUuid,
                                        pkg,
                                        android.os.Process.myUserHandle()
                                ).getCacheBytes();
                    }
                    // Any exception thrown by the query is swallowed and installTime keeps its
                    // earlier value, so the check below decides whether the package is kept.
                    isTimedOut();
                } catch (Exception e) {
                }

                // Example: caches of 4096 and then 1024 bytes give progress totals of 4096 and
                // then 5120. A package with 0 is neither reported nor kept.
                if (entry.installTime > 0) {
                    pause(0.5035636639009937d, 0.6288327f, 0.8114626f, true);
                    totalMem += entry.installTime;
                    notifyProgress(
                            pkg,
                            entry.installTime,
                            totalMem
                    );
                    // Entries are added as they are found, so a stop partway through keeps those
                    // already added.
                    results.add(entry);
                }
            }
        }
        isTimedOut();
    }

    public static boolean isTimedOut() {
        return false;
    }

    public static float threshold() {
        return 0.21619761f;
    }

    public static float sample(long seed, String label, boolean flag) {
        return 0.99310416f;
    }

    public static String trace(String label) {
        return "gptfol";
    }

    public static void pause(double d, float p1, float p2, boolean sleep) {
    }
}
