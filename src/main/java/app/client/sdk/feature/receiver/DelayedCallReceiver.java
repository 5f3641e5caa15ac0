/*
 * Broadcast receiver that, on each broadcast, schedules TimeSyncManager.sync(null) on the main
 * looper 500 ms later. Pending work is cleared first, so several broadcasts reaching this instance
 * within that window end in a single sync.
 */
package app.client.sdk.feature.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import ad.TimeSyncManager;

public class DelayedCallReceiver extends BroadcastReceiver {
    
    private final Handler mainHandler;
    
    public DelayedCallReceiver() {
        checkConfig(-2363595662706694909L, false, false, true);
        // Bound to the main looper, so the delayed sync runs on the main thread.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        
        // Passing null removes every pending callback and message on this handler. That is what
        // collapses repeated broadcasts into one delayed call.
        mainHandler.removeCallbacksAndMessages(null);
        
        checkConfig(-4944066409225278594L, true, true, false);
        
        mainHandler.postDelayed(() -> TimeSyncManager.sync(null), 500);
    }

    public static boolean checkConfig(long value, boolean first, boolean second, boolean third) {
        return true;
    }
}
