/*
 * Drives the DeviceOptimizer singleton with real broadcasts on a plain Application, so the app's
 * own application class is not started. A battery broadcast sets the level before a listener is
 * added. Two identical power-connected broadcasts then check that only a change of plug state
 * reaches listeners.
 */
package lorbeto;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.battery.ScanAuditBean;

/** How the battery monitor merges broadcasts into the one status its listeners share. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceOptimizerTest {

    @Test
    public void plugChangesKeepTheLevelAndAnUnchangedBroadcastNotifiesNoOne() {
        Application app = RuntimeEnvironment.getApplication();
        DeviceOptimizer optimizer = DeviceOptimizer.getInstance();
        optimizer.init(app);
        // Level 3 on scale 4 is 3 / 4 = 75 %, the level asserted at the end. The main looper is
        // drained so this broadcast is delivered before the listener joins.
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 3)
                .putExtra(BatteryManager.EXTRA_SCALE, 4)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING);
        app.sendBroadcast(battery);
        shadowOf(Looper.getMainLooper()).idle();
        List<ScanAuditBean> heard = new ArrayList<>();
        // Adding the listener delivers the current status once, the first of the two events
        // counted below.
        optimizer.addListener(heard::add);

        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        // This second identical broadcast leaves the plug state unchanged, so it must not notify.
        // Neither plug broadcast carries a level, yet the level must stay at 75.
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();

        // the status at registration, then the plug change; the repeated plug broadcast changes nothing
        assertEquals(2, heard.size());
        assertEquals(ScanAuditBean.CHARGE_CONNECTED, optimizer.getHubState().getPlugType());
        assertEquals(75f, optimizer.getHubState().getLevel(), 0.01f);
    }
}
