/*
 * Passes every intent it receives, whatever its action, unchanged to the DeviceOptimizer
 * singleton's forwardIntent; it does no filtering of its own.
 */
package qlib.core.system.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import lorbeto.DeviceOptimizer;

/**
 * Hands battery and power broadcasts to the battery monitor.
 */
public class QfqBatteryReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        DeviceOptimizer.getInstance().forwardIntent(intent);
    }
}
