package qlib.core.system.boost.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import com.ixletra.goldmeasure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.cleaner.SpeedUpManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QfqScanRamActivityTest {

    @Test
    public void speedUpReleasesMemoryAndASecondOneWithinTwelveHoursReleasesLittle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4L << 30;
        memory.availMem = 1L << 30;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);

        QfqScanRamActivity activity = Robolectric.buildActivity(QfqScanRamActivity.class).setup().get();
        TextView status = activity.findViewById(R.id.ram_status);
        SharedPreferences prefs = app.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE);
        // the pass stores its time after it reports the end
        for (int i = 0; i < 200 && !("加速完成".contentEquals(status.getText()) && prefs.getLong("LAST_SPEED_UP", 0) > 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("加速完成", status.getText().toString());

        SpeedUpManager first = new SpeedUpManager();
        first.computeRelease(app);
        assertTrue(prefs.getLong("LAST_SPEED_UP", 0) > 0);
        // 75% used of 4 GB: 25/rand * 0.75 * 25% of 4 GB (rand 50..69), cut to 5% after a speed-up
        assertTrue(first.getReleased() > 0 && first.getReleased() <= (long) (0.05f * 25 / 50 * 0.75 * 25 * (4L << 30) / 100) + 1);
    }
}
