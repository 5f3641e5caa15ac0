/*
 * Drives the RAM speed-up screen end to end, with set memory figures and usage access first
 * withheld. The activity is expected to send the user to the usage-access settings and to speed up
 * once access is granted and the result comes back. It then reports completion and shows a toast
 * when the reward video gets no ad. A fresh SpeedUpManager run afterwards checks that the stored
 * time of the last speed-up shrinks the next release. The DeviceOptimizer singleton's ad loader is
 * set in the test and cleared after it.
 */
package qlib.core.system.boost.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.widget.TextView;

import com.ixletra.goldmeasure.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.cleaner.SpeedUpManager;
import app.sdk.loader.impl.AdLoaderImpl;
import lorbeto.DeviceOptimizer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QfqScanRamActivityTest {

    @After
    public void noAdLoader() {
        // DeviceOptimizer is a process-wide singleton, so clearing the loader here keeps one
        // test's loader out of the next.
        DeviceOptimizer.getInstance().setAdLoader(null);
    }

    @Test
    public void speedUpAsksForUsageAccessReleasesMemoryAndASecondOneWithinTwelveHoursReleasesLittle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The app's ad loader, as the start hands it on; a new install has no usage access.
        DeviceOptimizer.getInstance().setAdLoader(new AdLoaderImpl());
        AppOpsManager ops = app.getSystemService(AppOpsManager.class);
        // MODE_DEFAULT counts as not granted, which is what makes the activity open the
        // usage-access settings on start.
        shadowOf(ops).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_DEFAULT);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4 GB total with 1 GB free means 3 GB, or 75%, in use; the bound at the end is built from
        // these same numbers.
        memory.totalMem = 4L << 30;
        memory.availMem = 1L << 30;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);

        QfqScanRamActivity activity = Robolectric.buildActivity(QfqScanRamActivity.class).setup().get();
        TextView status = activity.findViewById(R.id.ram_status);
        // It asks for usage access in the settings and speeds up once the user, having allowed it, is back.
        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, asked.getAction());
        // Access is granted before the result is delivered, and the result code is CANCELED, so
        // the activity must recheck the permission itself rather than rely on the code.
        shadowOf(ops).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(activity).receiveResult(asked, Activity.RESULT_CANCELED, null);
        SharedPreferences prefs = app.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE);
        // the pass stores its time after it reports the end
        for (int i = 0; i < 200 && !("加速完成".contentEquals(status.getText()) && prefs.getLong("LAST_SPEED_UP", 0) > 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("加速完成", status.getText().toString());
        // Then the caller's reward video, which no ad network serves here: the video's no-ad answer.
        shadowOf(Looper.getMainLooper()).idle();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("无效视频, 请稍后再试", toast.getText().toString());

        SpeedUpManager first = new SpeedUpManager();
        // computeRelease on a new manager reads the same preferences, so the time just stored puts
        // it in the within-twelve-hours case.
        first.computeRelease(app);
        assertTrue(prefs.getLong("LAST_SPEED_UP", 0) > 0);
        // 75% used of 4 GB: 25/rand * 0.75 * 25% of 4 GB (rand 50..69), cut to 5% after a speed-up
        assertTrue(first.getReleased() > 0 && first.getReleased() <= (long) (0.05f * 25 / 50 * 0.75 * 25 * (4L << 30) / 100) + 1);
    }
}
