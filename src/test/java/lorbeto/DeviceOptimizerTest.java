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

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceOptimizerTest {

    @Test
    public void batteryBroadcastsReachTheListeners() {
        Application app = RuntimeEnvironment.getApplication();
        DeviceOptimizer optimizer = DeviceOptimizer.getInstance();
        optimizer.init(app);
        List<Float> levels = new ArrayList<>();
        optimizer.addListener(status -> levels.add(status == null ? null : status.getLevel()));

        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 3)
                .putExtra(BatteryManager.EXTRA_SCALE, 4)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING));
        shadowOf(Looper.getMainLooper()).idle();
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(75f, levels.get(levels.size() - 1), 0.01f);
        assertEquals(ScanAuditBean.CHARGE_CONNECTED, optimizer.getHubState().getPlugType());
    }
}
