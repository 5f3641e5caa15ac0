/*
 * Posts delayed runnables to the main looper, so they run on the UI thread. Tasks are dropped by
 * token through removeCallbacksAndMessages.
 */
package ad;

import android.os.Handler;
import android.os.Looper;

/** A main-thread handler for the pages' delayed tasks; setTask(null) and cancel(null) drop them all. */
public class HistoryRecord extends Handler {
    public HistoryRecord() {
        super(Looper.getMainLooper());
    }

    /**
     * The delay is measured in uptime, so it doesn't advance while the device is in deep sleep.
     */
    public void schedule(Runnable task, long delayMillis) {
        postDelayed(task, delayMillis);
    }

    public void setTask(Object token) {
        removeCallbacksAndMessages(token);
    }

    public void cancel(Object token) {
        removeCallbacksAndMessages(token);
    }
}
