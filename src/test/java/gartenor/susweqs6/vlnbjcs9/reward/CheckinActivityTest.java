/*
 * Exercises CheckinActivity against the BackendServer started before each test, with rewards
 * turned on by an ad config. The check-in setting is shared through the repository's navigator
 * LiveData: fetchSetting clears it and lets the repository refill it from the server, or a test
 * sets it by hand, and each window opened afterwards reads it. Every opened window is kept so the
 * teardown can destroy them, then clear the setting, the ad config and the choreographer pause,
 * all of which are process-wide.
 */
package gartenor.susweqs6.vlnbjcs9.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.ixletra.goldmeasure.R;
import com.ixletra.goldmeasure.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ads.core.net.bean.AdConfig2;
import app.ads5.AdManager;
import app.feed.UserCoinRepository;
import gartenor.susweqs6.vlnbjcs9.wnfm6.CheckinConfig;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The check-in window of the tab host, over the backend stand-in: opened as FeedManager opens it (with the setting it
 * has just fetched), it checks in once a day, and its 7-day row marks the days kept.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckinActivityTest {

    @Before
    public void rewardsOn() throws Exception {
        // The window's day badge and buttons animate without end: frames run only when the test draws one.
        ShadowChoreographer.setPaused(true);
        BackendServer.start();
        // The server's ad config turns the rewards on (RewardManager.isEnabled).
        AdManager.getInstance().setConfig(QfqStringUtil.fromJson("{\"turn\":1}", AdConfig2.AdConfigModel.class));
    }

    /**
     * Polls up to 800 rounds, each a 25 ms real sleep followed by 50 ms of main-looper time, which
     * bounds the wait at about 20 s of sleeping. It returns quietly on timeout, leaving the
     * outcome to the caller's assertions.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** The setting as the tab host's timer fetches it (Home/GetCheckinSetting). */
    private static CheckinConfig fetchSetting() throws InterruptedException {
        // Clearing the value first lets the wait below tell a fresh answer from one left by an
        // earlier call.
        MutableLiveData<CheckinConfig> state = (MutableLiveData<CheckinConfig>) UserCoinRepository.getInstance().getNavigatorState();
        state.setValue(null);
        // The test relies on this call to refill the cleared value; if it never does, the
        // assertion after the wait fails.
        UserCoinRepository.getInstance().attachActivityForResult(null, 0);
        waitFor(() -> state.getValue() != null);
        assertNotNull(state.getValue());
        return state.getValue();
    }

    /**
     * Controllers of every window opened during a test, in opening order; closeWindows tears each
     * one down.
     */
    private final List<ActivityController<CheckinActivity>> opened = new ArrayList<>();

    private CheckinActivity open() {
        // Each window gets isLatestData set and is driven through create, start and resume by
        // setup; the newest controller's activity is returned.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckinActivity.class).putExtra("isLatestData", true);
        opened.add(Robolectric.buildActivity(CheckinActivity.class, intent).setup());
        return opened.get(opened.size() - 1).get();
    }

    /** The windows stop observing the shared check-in setting (and animating) once the test is over. */
    @After
    public void closeWindows() {
        // Pausing, stopping and destroying each window ends its observation of the shared setting
        // before the value is cleared below, so the clearing reaches no live window.
        for (ActivityController<CheckinActivity> window : opened) {
            window.pause().stop().destroy();
        }
        // The setting is process-wide: later tests open their windows without it.
        ((MutableLiveData<CheckinConfig>) UserCoinRepository.getInstance().getNavigatorState()).setValue(null);
        AdManager.getInstance().setConfig(null);
        ShadowChoreographer.setPaused(false);
    }

    private static String text(CheckinActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void answersASecondCheckinOfTheDayWithARefusal() throws Exception {
        // Two windows opened on the same day's setting, before and after a check-in: the first check-in counts (here
        // or earlier today), the second is refused.
        CheckinConfig open = fetchSetting();
        // The fetched setting is altered locally so one check-in is offered and the kept-day count
        // is at least 1, giving the row a day to mark.
        open.setCheckinRemain(1);
        open.setCheckinKeepDays(Math.max(1, open.getCheckinKeepDays()));
        CheckinActivity screen = null;
        // The same setting object is published before each window opens, so both windows start
        // from an identical offer and only the server's answer to the click can differ.
        for (int i = 0; i < 2; i++) {
            ((MutableLiveData<CheckinConfig>) UserCoinRepository.getInstance().getNavigatorState()).setValue(open);
            CheckinActivity shown = open();
            shown.findViewById(R.id.btn_normal).performClick();
            // An accepted check-in hides the window under the reward dialog; a refused one closes it.
            waitFor(() -> shown.isFinishing() || shown.findViewById(R.id.ll_parent).getVisibility() == View.INVISIBLE);
            screen = shown;
        }
        // The last window finished with its parent still visible, which is the refusal path.
        assertTrue(screen.isFinishing());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_parent).getVisibility());

        // A fresh fetch must report no check-in left today. A window opened on it must show the
        // come-back-tomorrow text, mark the kept day as claimed and hide the check-in button.
        CheckinConfig after = fetchSetting();
        assertEquals(0, after.getCheckinRemain());
        CheckinActivity again = open();
        assertEquals("明日再来吧", text(again, R.id.tv_check_in_info));
        assertEquals("已领取", text(again, stateId(after.getCheckinKeepDays())));
        assertEquals(View.GONE, again.findViewById(R.id.btn_normal).getVisibility());
    }

    @Test
    public void marksTheDaysKeptAndOffersToday() {
        // Three kept days with one check-in remaining: days 1 and 2 show as claimed and day 3
        // offers one check-in. Day 4 shows its day label and coin 250, the fourth entry of the
        // coin list, so day n reads entry n-1.
        CheckinConfig config = QfqStringUtil.fromJson("{\"checkinIsOpen\":true,\"ischeckin\":true,\"isDisplayRPBtn\":true,"
                + "\"checkinKeepDays\":3,\"checkinRemain\":1,\"checkinCoinList\":[100,150,200,250,300,400,500]}", CheckinConfig.class);
        ((MutableLiveData<CheckinConfig>) UserCoinRepository.getInstance().getNavigatorState()).setValue(config);
        CheckinActivity screen = open();
        assertEquals("已领取", text(screen, R.id.tv_day1_state));
        assertEquals("已领取", text(screen, R.id.tv_day2_state));
        assertEquals("可领1次", text(screen, R.id.tv_day3_state));
        assertEquals("第4天", text(screen, R.id.tv_day4_state));
        assertEquals("250", text(screen, R.id.tv_day4_coin));
        assertEquals("普通签到", text(screen, R.id.btn_normal));
    }

    /**
     * Maps a day number from 1 to 7 to that day's state view; any other number throws
     * ArrayIndexOutOfBoundsException.
     */
    private static int stateId(int day) {
        return new int[]{R.id.tv_day1_state, R.id.tv_day2_state, R.id.tv_day3_state, R.id.tv_day4_state,
                R.id.tv_day5_state, R.id.tv_day6_state, R.id.tv_day7_state}[day - 1];
    }
}
