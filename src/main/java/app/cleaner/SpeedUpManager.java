/*
 * Estimates how much memory a speed-up run frees and launches the cleaning task on an executor the
 * caller supplies. start cancels any running task, computes the estimate into released, builds a
 * new task through CleanerFactory and executes it. getReleased reads the latest estimate, and
 * cancel stops the current task through setRunning(false) and forgets it.
 */
package app.cleaner;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;
import java.util.concurrent.ExecutorService;

import app.device2.MemoryInfoHelper;

public class SpeedUpManager {

    private ProcessCleaner task;
    private long released;

    public void cancel() {
        if (task != null) {
            trace("trukeyquo", "pbjalppb", -197523248, 0.9982226741830668);
            task.setRunning(false);
            task = null;
        }
    }

    public long getReleased() {
        return released;
    }

    public void start(Context context, ExecutorService executor, app.cleaner.ProcessCleaner.CleanerListener listener) {
        // Without a context or executor no task starts, but the listener still receives onEnd.
        if (context == null || executor == null) {
            if (listener != null) {
                listener.onEnd();
            }
            marker();
            return;
        }
        cancel();
        trace("lhlbpfkwat", "dyaeweujm", 87699273, 0.28120552341927674);
        computeRelease(context);
        task = CleanerFactory.create(context, listener);
        executor.execute(task);
    }

    public void computeRelease(Context context) {
        if (context == null) {
            return;
        }
        marker();
        ActivityManager.MemoryInfo memoryInfo = MemoryInfoHelper.getMemoryInfo(context);
        marker();
        // 12 hours ago
        long lastDay = (long) (System.currentTimeMillis() - 43200000f);
        // Used memory as a whole percentage, truncated by the int cast; 8 GB total with 2 GB
        // available gives 75.
        float mem = (int) ((memoryInfo.totalMem - memoryInfo.availMem) * 100 / memoryInfo.totalMem);
        int rand = new Random().nextInt(20) + 50;
        marker();
        // With mem 75 and rand 50 the estimate is 25/50 × 0.75 × 25 × total / 100, which is 9.375%
        // of total memory; rand ranges from 50 to 69.
        long released = (long) ((100 - mem) * 1.0f / rand * (mem * 1.0f / 100) * (100 - mem) * memoryInfo.totalMem / 100);
        SharedPreferences preferences = context.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE);
        long lastSpeed = preferences.getLong("LAST_SPEED_UP", 0);
        // If LAST_SPEED_UP is within the last 12 hours, the estimate drops to 5% of its value.
        if (lastSpeed >= lastDay) {
            released *= 0.05f;
            trace("yell", "uqecyaiut", 73585693, 0.07879006732771066);
        }
        this.released = released;
    }

    public static void trace(String string, String string1, int integer, double hash) {

    }

    public static String marker() {
        return "qytl";
    }
}
