/*
 * Runs WithdrawManager.requestWithdraw against BackendServer from a bare FragmentActivity and
 * follows it to the day-withdraw screen it starts. Closing that screen then releases the caller's
 * callback.
 */
package withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.ixletra.goldmeasure.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.withdraw.WithdrawPage;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

/**
 * The 7-day Alipay withdraw the check-in scheduler asks for, over the backend stand-in: today's open withdraw opens
 * the list, and the caller goes on once the list closes.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawManagerTest {

    @Test
    public void todaysWithdrawOpensTheListAndTheCallerWaitsForIt() throws Exception {
        // Started before the request, since the withdraw page data comes from it.
        BackendServer.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> caller = new ArrayList<>();
        WithdrawManager.getInstance().requestWithdraw(host, (success, code, detail) -> caller.add(success + " " + code));
        // Polls up to 200 times until an activity has been started: 25 ms of real sleep for work
        // off the main thread, then 50 ms of main-looper time for delayed posts. peek leaves the
        // intent in place for getNextStartedActivity below.
        for (int i = 0; i < 200 && shadowOf(host).peekNextStartedActivity() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        Intent list = shadowOf(host).getNextStartedActivity();
        assertEquals(DayWithdrawDialog.class.getName(), list.getComponent().getClassName());
        WithdrawPage page = (WithdrawPage) list.getSerializableExtra("dayWithdraw");
        // currentDay counts from 1 and list from 0, so day 1 is list.get(0); that entry must have
        // alipayEveryDayWithdrawEnum 3.
        assertEquals(3, page.list.get(page.currentDay - 1).alipayEveryDayWithdrawEnum);
        // The callback must not fire while the list is open.
        assertTrue(caller.isEmpty());

        DayWithdrawDialog dialog = Robolectric.buildActivity(DayWithdrawDialog.class, list).setup().get();
        // Finishing the screen releases the callback, which is expected to report success true
        // with code 1, exactly once.
        dialog.finish();
        assertEquals("[true 1]", caller.toString());
    }
}
