/*
 * Runs the second check-in line against BackendServer for a new device. CheckInScheduler fetches
 * the day's check-in setting, NewcomerService's check-in action opens RedPacketCheckInActivity
 * from the main activity, and a normal check-in there leads to CheckinResultDialog with the day's
 * coins while the server's remaining count drops to 0. Each activity built is kept in opened and
 * taken through pause, stop and destroy after the test. Choreographer frames stay paused for the
 * whole test, and the ad config is cleared afterwards. waitFor mixes real sleeps with emulated
 * time, because the replies come in on network threads.
 */
package app.sdk.newcomer.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.app.newcomer.ui.checkin.RedPacketCheckInActivity;
import com.app.newcomer.ui.dialog.CheckinResultDialog;
import com.ixletra.goldmeasure.R;
import com.ixletra.goldmeasure.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import app.ads.core.net.bean.AdConfig2;
import app.ads5.AdManager;
import app.model.checkin.CheckinConfig;
import app.module.newcomer.service.NewcomerService;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The second check-in line, over the backend stand-in: the scheduler the main screen starts keeps the day's setting;
 * its check-in alarm (NewcomerService) opens the red-packet check-in window, whose normal check-in is counted by the
 * server and answered with the result dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInSchedulerTest {

    /**
     * Every activity controller built in a test, so that the teardown can end its lifecycle.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @Before
    public void adsReady() throws Exception {
        // The window's buttons animate without end: frames run only when the test draws one.
        ShadowChoreographer.setPaused(true);
        BackendServer.start();
        // A new user: the newcomer reward and today's check-in are still to take.
        BackendServer.newDevice();
        // The server's ad config: rewards on, and the ad pop-up switch that makes the SDK ready (SdkInfoService.isReady).
        AdManager.getInstance().setConfig(QfqStringUtil.fromJson("{\"turn\":1,\"adTurn\":1,\"adPopConfirm\":1}",
                AdConfig2.AdConfigModel.class));
    }

    @After
    public void closeScreens() {
        for (ActivityController<? extends Activity> screen : opened) {
            // Ends each screen in lifecycle order, so that running animations and listeners are
            // released before the next test.
            screen.pause().stop().destroy();
        }
        // The ad config lives on a process-wide singleton; clearing it keeps the switches out of
        // other tests.
        AdManager.getInstance().setConfig(null);
        ShadowChoreographer.setPaused(false);
    }

    /**
     * Up to 400 rounds, each sleeping 25 ms of real time and moving the main looper 50 ms forward:
     * about 10 s of real time and 20 s of emulated time. On timeout it returns and leaves the
     * check to the caller.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static CheckinConfig fetchSetting() throws InterruptedException {
        AtomicReference<CheckinConfig> setting = new AtomicReference<>();
        // The setting arrives through the callback after a network reply, hence the holder and the
        // wait.
        CheckInScheduler.getInstance().fetchCheckInSetting(setting::set);
        waitFor(() -> setting.get() != null);
        assertNotNull("Home/GetCheckinSetting answers", setting.get());
        return setting.get();
    }

    @Test
    public void theCheckinAlarmOpensTheRedPacketWindowThatChecksIn() throws Exception {
        ActivityController<Activity> mainScreen = Robolectric.buildActivity(Activity.class).setup();
        opened.add(mainScreen);
        Activity main = mainScreen.get();
        // The activity given here is the one the later check-in alarm starts its window from.
        CheckInScheduler.getInstance().startNewcomerCheckIn(main);
        CheckinConfig before = fetchSetting();
        assertTrue("today's check-in is still open", before.isCheckinAvailable());

        // The service is started with the check-in action; flags 0 and start id 1.
        Robolectric.buildService(NewcomerService.class, new Intent().setAction("NewcomerService_check_in")).create()
                .startCommand(0, 1);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertNotNull("the alarm opens the check-in window", started);
        assertEquals(RedPacketCheckInActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<RedPacketCheckInActivity> windowScreen = Robolectric.buildActivity(RedPacketCheckInActivity.class, started).setup();
        opened.add(windowScreen);
        RedPacketCheckInActivity window = windowScreen.get();
        // Opened without fresh data, the window fetches the setting before it offers today's check-in.
        waitFor(() -> window.findViewById(R.id.btn_normal).getVisibility() == View.VISIBLE);
        window.findViewById(R.id.btn_normal).performClick();
        // A one-element array lets the lambda store the intent it polls for, since the lambda
        // cannot assign a local variable.
        Intent[] result = new Intent[1];
        waitFor(() -> (result[0] = shadowOf(window).getNextStartedActivity()) != null);
        assertNotNull("the check-in is answered with its result", result[0]);
        assertEquals(CheckinResultDialog.class.getName(), result[0].getComponent().getClassName());
        // The window hides its content once it has handed over to the result dialog.
        assertEquals(View.INVISIBLE, window.findViewById(R.id.ll_parent).getVisibility());

        ActivityController<CheckinResultDialog> dialog = Robolectric.buildActivity(CheckinResultDialog.class, result[0]).setup();
        opened.add(dialog);
        // The reward is the entry for the current streak; for example, with checkinKeepDays 1 it
        // is checkinCoinList[0].
        int coin = before.checkinCoinList.get(before.checkinKeepDays - 1);
        assertTrue(((TextView) dialog.get().findViewById(R.id.tv_reward)).getText().toString().startsWith("+" + coin));
        // A fresh fetch after the check-in shows none left for the day.
        assertEquals(0, fetchSetting().checkinRemain);
    }
}
