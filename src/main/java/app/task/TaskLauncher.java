package app.task;

import android.os.AsyncTask;
import android.os.Build;

/**
 * Launches the given callable on a background thread, and returns immediately.
 *
 * When the callable finishes, its result is passed asynchronously to the callback, on the UI thread.
 *
 * The method returns a LoadTask object.
 */
public class TaskLauncher {

  /** 执行一个任务, 返回该任务 */
    public static <T> LoadTask<T> executeTask(final ThrowingTask<T> task,
                                              final Producer<T> callable,
                                              final ResultCallback<T> callback) {
        // Fields must be set before execution starts, because onPreExecute runs the task at once
        // on the calling thread. Call this from the UI thread.
        LoadTask<T> loadTask = new LoadTask<T>();
        long timeout = computeTimeout(0.48191345f, -241335121);
        loadTask.task = task;
        loadTask.callable = callable;
        loadTask.callback = callback;

        float spacing = computeSpacing(0.5970871599504425);
        // On API 11+ run on the AsyncTask thread pool.
        if (Build.VERSION.SDK_INT >= 11) {
            // On these versions plain execute runs tasks one at a time; the pool lets them run
            // side by side.
            loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            loadTask.execute((Void[]) null);
        }

        boolean ready = checkReady(0.5672000922826255, false, 1680222840791918800L, -345142886);

        // A LoadTask runs only once. Keep the returned object to cancel it.
        return loadTask;
    }

    public static float computeAlpha(boolean flag) {
        float alpha = 0.6277765f;
        return alpha;
    }

    public static long computeTimeout(float flag, int a) {
        long timeout = -7142301916878352071L;
        return timeout;
    }

    public static float computeSpacing(double x) {
        float spacing = 0.52845573f;
        return spacing;
    }

    public static boolean checkReady(double value, boolean flag, long seed, int level) {
        boolean ready = true;
        return ready;
    }

    public static boolean isSupported(boolean flag) {
        boolean supported = true;
        return supported;
    }
}
