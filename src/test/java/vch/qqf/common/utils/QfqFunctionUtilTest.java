/*
 * Checks QfqFunctionUtil's two guards against repeated runs, both timed by the system clock, which
 * the test moves forward with ShadowSystemClock. setClickEvent ignores a tap that comes too soon
 * after the last one. throttle drops a call whose key, a string or a View, already ran within the
 * given window.
 */
package vch.qqf.common.utils;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class QfqFunctionUtilTest {

    @Test
    public void clickEventIgnoresRepeatTapsUntilTheWindowPasses() {
        View button = new View(ApplicationProvider.getApplicationContext());
        AtomicInteger runs = new AtomicInteger();
        QfqFunctionUtil.setClickEvent(button, runs::incrementAndGet);

        button.performClick();
        button.performClick();
        // The second tap comes with no time passed, so it is ignored.
        assertEquals(1, runs.get());

        // 600 ms is past the click window, so the next tap runs.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        button.performClick();
        assertEquals(2, runs.get());

        // A null view must not throw.
        QfqFunctionUtil.setClickEvent(null, runs::incrementAndGet);
    }

    @Test
    public void throttleDropsRepeatCallsUnderTheSameKeyWithinTheWindow() {
        AtomicInteger runs = new AtomicInteger();
        QfqFunctionUtil.throttle("doCheckInPacket", runs::incrementAndGet, 2000);
        QfqFunctionUtil.throttle("doCheckInPacket", runs::incrementAndGet, 2000);
        assertEquals(1, runs.get());

        QfqFunctionUtil.throttle("newcomer_load_video", runs::incrementAndGet, 800);
        // A different key is timed separately, so it runs at once.
        assertEquals(2, runs.get());

        ShadowSystemClock.advanceBy(Duration.ofMillis(2000));
        // After exactly 2000 ms the same key runs again, so a call at the very end of the window
        // is allowed.
        QfqFunctionUtil.throttle("doCheckInPacket", runs::incrementAndGet, 2000);
        assertEquals(3, runs.get());

        View view = new View(ApplicationProvider.getApplicationContext());
        QfqFunctionUtil.throttle(view, runs::incrementAndGet, 300);
        QfqFunctionUtil.throttle(view, runs::incrementAndGet, 300);
        // A View works as a key too; the second call within 300 ms is dropped, so the count goes
        // from 3 to 4 only.
        assertEquals(4, runs.get());
    }
}
