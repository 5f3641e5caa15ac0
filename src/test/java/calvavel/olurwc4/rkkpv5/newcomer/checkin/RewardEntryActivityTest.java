/*
 * Runs the newcomer check-in flow against the BackendServer started before each test. The
 * scheduler loads its check-in setting, then a direct Home/DoFirst request takes the reward. Only
 * then is the gift screen opened and claimed. The claim is refused, the screen finishes without
 * starting a result screen, and an alarm whose intent action is NewcomerService_newcomer is found
 * among the scheduled alarms. waitFor alternates real sleeps with main looper runs, so work on
 * other threads and callbacks posted to the main thread both get to happen.
 */
package calvavel.olurwc4.rkkpv5.newcomer.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ixletra.goldmeasure.R;
import com.ixletra.goldmeasure.server.BackendServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import app.ads.core.net.bean.AdConfig2;
import app.ads5.AdManager;
import app.channel.RequestService;
import app.channel.ServiceManager;
import app.sdk.newcomer.scheduler.CheckInScheduler;
import app.util7.NetRequest;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The second line's newcomer gift, over the backend stand-in: the reward is given once, so a gift claimed after the
 * reward was taken is refused, closes, and re-arms the scheduler's newcomer alarm.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardEntryActivityTest {

    /**
     * Assigned by the test and torn down in close after it.
     */
    private ActivityController<Activity> host;

    @Before
    public void adsReady() throws Exception {
        // Started before anything sends a request.
        BackendServer.start();
        // The server's ad config: the ad pop-up switch makes the SDK ready (SdkInfoService.isReady).
        AdManager.getInstance().setConfig(QfqStringUtil.fromJson("{\"turn\":1,\"adTurn\":1,\"adPopConfirm\":1}",
                AdConfig2.AdConfigModel.class));
    }

    @After
    public void close() throws Exception {
        host.pause().stop().destroy();
        // Clearing the config means the next test does not start with ads already ready.
        AdManager.getInstance().setConfig(null);
        // The claim's throttle keeps its last run process-wide, while the host's clock restarts with each test: later
        // claims start without it.
        Field lastRuns = QfqFunctionUtil.class.getDeclaredField("LAST_RUNS");
        lastRuns.setAccessible(true);
        Map<?, ?> runs = (Map<?, ?>) lastRuns.get(null);
        synchronized (runs) {
            // Only the claim's key is dropped; the map's other entries are kept.
            runs.remove("newcomer_load_video");
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 400 rounds, about 10 s of real time and 20 s of host time. It returns quietly on
        // timeout, so callers assert the condition afterwards.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            // Each round advances the host clock by 50 ms, running delayed main-thread callbacks
            // that fall due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void aSecondClaimIsRefusedAndTheNewcomerAlarmReturns() throws Exception {
        host = Robolectric.buildActivity(Activity.class).setup();
        CheckInScheduler.getInstance().startNewcomerCheckIn(host.get());
        // The gift screen's amount is checked against this setting's firstReward, so the setting
        // must be loaded first.
        waitFor(() -> CheckInScheduler.getInstance().getCheckInSetting() != null);
        assertNotNull(CheckInScheduler.getInstance().getCheckInSetting());
        // The reward taken already (here, or on the tab host's line earlier).
        AtomicBoolean answered = new AtomicBoolean();
        // GET Home/DoFirst in the activity handler's category, sent directly so the reward is
        // already taken when the gift is claimed.
        NetRequest.ofGet(ServiceManager.getActivityHandler().getCategory(), "Home/DoFirst")
                .request(new RequestService.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                    }

                    @Override
                    public void onError(String message) {
                    }

                    @Override
                    public void onExtResponse(JSONObject ext) {
                    }

                    @Override
                    public void onFinish(boolean isOk) {
                        // The flag is set in onFinish, which receives isOk, so both success and
                        // failure end the wait.
                        answered.set(true);
                    }
                });
        waitFor(answered::get);

        Intent intent = new Intent(host.get(), RewardEntryActivity.class).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        RewardEntryActivity gift = Robolectric.buildActivity(RewardEntryActivity.class, intent).setup().get();
        // The amount shown is the setting's firstReward as plain text.
        assertEquals(String.valueOf(CheckInScheduler.getInstance().getCheckInSetting().firstReward),
                ((TextView) gift.findViewById(R.id.tv_money)).getText().toString());
        // Tapping the countdown area makes the claim.
        gift.findViewById(R.id.ll_countdown).performClick();
        waitFor(gift::isFinishing);
        assertTrue(gift.isFinishing());
        // A refused claim opens no result screen.
        assertNull("no result screen", shadowOf(gift).getNextStartedActivity());
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        boolean newcomerAlarm = false;
        // Each alarm's PendingIntent is opened to its saved intent; any one with the newcomer
        // action counts.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            Intent fires = shadowOf(alarm.operation).getSavedIntent();
            newcomerAlarm |= "NewcomerService_newcomer".equals(fires.getAction());
        }
        assertTrue("the newcomer alarm is armed again", newcomerAlarm);
    }
}
