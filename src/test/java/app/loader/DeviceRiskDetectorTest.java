/*
 * Calls release() twice around four seconds of main-looper time, with a config that only turns ads
 * on, and checks that a task is still scheduled afterwards.
 */
package app.loader;

import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.ads.core.net.bean.AdConfig2;
import app.ads5.AdManager;
import vch.qqf.common.utils.QfqStringUtil;

/** The risk check that release() schedules, with ads on but no risk indicator in the config yet. */
@RunWith(RobolectricTestRunner.class)
public class DeviceRiskDetectorTest {

    @After
    public void noConfig() {
        // Clears the shared config so it does not carry into other tests.
        AdManager.getInstance().setConfig(null);
    }

    @Test
    public void releaseSchedulesTheCheckAgainAfterAConfigWithoutIndicator() {
        AdManager.getInstance().setConfig(QfqStringUtil.fromJson("{\"adTurn\":1}", AdConfig2.AdConfigModel.class));
        DeviceRiskDetector detector = new DeviceRiskDetector();
        detector.release();
        // Four seconds of looper time lets whatever the first release() scheduled run before the
        // second call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        detector.release();
        assertNotEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }
}
