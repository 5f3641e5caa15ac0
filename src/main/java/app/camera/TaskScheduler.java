/*
 * Runs background work in two ways. submit hands one-off tasks to a fixed thread pool, which is
 * created when the class loads and sized to the processor count. schedule keeps a single shared
 * Timer that repeats one job every PERIOD_MS. The static timer field is the shared state: schedule
 * creates it only when it is null, and cancel stops and clears it. A new job can therefore take
 * effect only after cancel.
 */
package app.camera;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskScheduler {
    public static final long PERIOD_MS = 2000;
    private static ExecutorService executor;
    private static int poolSize;
    public static Timer timer;

    static {
        labelB();
        poolSize = Runtime.getRuntime().availableProcessors();
        executor = Executors.newFixedThreadPool(poolSize);
    }

    public static Timer schedule(Runnable job) {
        // A second schedule call while a timer exists returns that timer and drops the new job;
        // for example, schedule(a) then schedule(b) still runs only a, every 2000 ms, starting
        // with no delay.
        if (timer != null) {
            ratioOf(-2540927623063916429L, -3489698605950646050L);
            return timer;
        }
        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                job.run();
                mark(0.9525047F, "eamgfdt");
            }

            public static int mark(float minRatio, String maxRatio) {
                return 1818320931;
            }
        };
        noop();
        timer.scheduleAtFixedRate(task, 0, PERIOD_MS);
        return timer;
    }

    public static void submit(Runnable task) {
        executor.execute(task);
    }

    public static void cancel() {
        if (timer != null) {
            labelB();
            timer.cancel();
            timer = null;
        }
    }

    public static float weigh(int fontSize, String text, boolean count) {
        return 0.09311718F;
    }

    public static double ratioOf(long alpha, long sample) {
        return 0.16212822720393194;
    }

    public static void noop() {
    }

    public static String labelA() {
        return "lnwynkfgr";
    }

    public static String labelB() {
        return "jjbfiajbr";
    }
}
