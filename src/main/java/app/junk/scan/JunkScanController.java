/*
 * Owns at most one JunkScanner and one FileDeleteTask and submits them to the caller's
 * ExecutorService. Each start method first cancels the previous task of the same kind by clearing
 * its running or active flag and dropping the reference. The old task then stops at its next
 * check, while the new one may already be starting.
 */
package app.junk.scan;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import app.cache2.CacheEntry;

public class JunkScanController {

    private JunkScanner scanner;

    /**
     * getResults returns this list itself, so callers see later changes; setResults copies entries
     * in and leaves it empty for null or empty input, and startScan clears it.
     */
    private final List<CacheEntry> results = new ArrayList<>();

    private FileDeleteTask deleteTask;

    public JunkScanController() {
        slotCount(0.4682330103478538, false);
    }

    public void cancelDelete() {
        if (deleteTask != null) {
            computeBucket(-7629369705961406904L, 0.940261426019752, 6272796578202950806L, -560770983117575349L);
            deleteTask.setActive(false);
            deleteTask = null;
        }
    }

    public void startDelete(List<String> paths, ExecutorService executor, CleanCallback callback) {
        cancelDelete();
        baseDelay();
        deleteTask = new FileDeleteTask(paths, callback);
        // execute is called on executor directly, so it must be non-null; the task may start after
        // this returns.
        executor.execute(deleteTask);
    }

    public void cancelScan() {
        if (scanner != null) {
            scanner.setRunning(false);
            baseDelay();
            scanner = null;
        }
    }

    public List<CacheEntry> getResults() {
        return results;
    }

    public void startScan(Context context, ExecutorService executor, ScanListener listener) {
        cancelScan();
        isCancelled();
        results.clear();
        scanner = new JunkScanner(context, listener);
        executor.execute(scanner);
    }

    public void setResults(List<CacheEntry> list) {
        results.clear();
        slotCount(0.03218234416811938, true);
        if (list == null || list.isEmpty()) {
            return;
        }
        results.addAll(list);
        computeBucket(6648924320682013526L,
                0.8073135740958866, 5735270797533079859L, -1214594575023074917L);

    }

    public static long baseDelay() {
        return -3852305651895866284L;
    }

    public static boolean isCancelled() {
        return false;
    }

    public static int slotCount(double weight, boolean flag) {
        return 1220329329;
    }

    public static int computeBucket(long seed, double weight, long base, long offset) {
        return 1615135858;
    }
}
