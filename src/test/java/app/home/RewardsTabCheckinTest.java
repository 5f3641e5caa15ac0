/*
 * Runs the full start, taps the Rewards tab and follows the screens the tab host starts: the
 * newcomer reward screen if it comes first, its reward dialog, then the check-in window. Every
 * controller built is kept in opened so that closeScreens can take it down. The choreographer
 * stays paused for the whole test and is unpaused after it. nextStarted drains the started intents
 * between looper steps, because the host starts other screens in between that the test ignores.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ads5.AdManager;
import app.sdk.core.splash.SplashActivity;
import app.sdk.core.ui.RewardDialogActivity;
import gartenor.susweqs6.vlnbjcs9.reward.CheckinActivity;
import gartenor.susweqs6.vlnbjcs9.reward.NewcomerRewardActivity;

/**
 * The check-in window as the user meets it: after the start, on the Rewards tab, the tab host's reward timer offers the
 * newcomer reward (claimed without a video, as the stand-in's setting says) and then opens the day's check-in window.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardsTabCheckinTest {

    /**
     * Every controller the test builds, in order, so closeScreens can take each down even when the
     * test fails midway.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @Before
    public void server() throws Exception {
        // The check-in window's day badge animates without end: frames run only when a test draws one.
        ShadowChoreographer.setPaused(true);
        BackendServer.start();
        // A new user: the newcomer reward and today's check-in are still to take.
        BackendServer.newDevice();
    }

    @After
    public void closeScreens() {
        for (ActivityController<? extends Activity> screen : opened) {
            // Each screen is taken through pause, stop and destroy before the next test.
            screen.pause().stop().destroy();
        }
        // The start set the server's ad config process-wide: later tests start without it.
        AdManager.getInstance().setConfig(null);
        // Unpaused last, so later tests in the same runtime draw frames normally.
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void theRewardsTabLeadsToTheDaysCheckinWindow() throws Exception {
        // Starts the startup provider so the app's initializers have run before the main screen is
        // built.
        RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient("com.ixletra.goldmeasure.androidx-startup").close();
        ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(mainScreen);
        MainActivity main = mainScreen.get();
        ActivityController<SplashActivity> splash = MainActivityTest.agreeOnSplash(main);
        opened.add(splash);
        // Up to 100 rounds of 100 ms, about ten seconds, for login and the splash to close.
        for (int i = 0; i < 100 && !splash.get().isFinishing(); i++) {
            MainActivityTest.run(100);
        }
        assertTrue("the splash closes after login", splash.get().isFinishing());

        tab(main, "Rewards").performClick();
        // Either screen may come first, depending on whether the newcomer reward is still
        // unclaimed.
        Intent next = nextStarted(main, NewcomerRewardActivity.class, CheckinActivity.class);
        if (next.getComponent().getClassName().equals(NewcomerRewardActivity.class.getName())) {
            // The newcomer reward comes first while it is unclaimed; its answer goes back to the tab host.
            mainScreen.pause();
            ActivityController<NewcomerRewardActivity> newcomer = Robolectric.buildActivity(NewcomerRewardActivity.class, next).setup();
            opened.add(newcomer);
            // This claims the reward with no video, and the screen finishes with its result.
            newcomer.get().findViewById(R.id.ll_action).performClick();
            ShadowActivity done = shadowOf(newcomer.get());
            assertTrue(newcomer.get().isFinishing());
            // The result is delivered against the same intent the host started the screen with.
            shadowOf(main).receiveResult(next, done.getResultCode(), done.getResultIntent());
            mainScreen.resume();
            // Home/DoFirst credits it and the reward dialog shows over the tab host; back on the tab, the timer runs again.
            nextStarted(main, RewardDialogActivity.class);
            mainScreen.pause().resume();
            next = nextStarted(main, CheckinActivity.class);
        }

        // The extra has to be set to true; a missing extra reads as false and fails.
        assertTrue(next.getBooleanExtra("isLatestData", false));
        ActivityController<CheckinActivity> window = Robolectric.buildActivity(CheckinActivity.class, next).setup();
        opened.add(window);
        assertEquals(View.VISIBLE, window.get().findViewById(R.id.btn_normal).getVisibility());
        // The label is checked by its prefix only, so any text after it still passes.
        assertTrue(((TextView) window.get().findViewById(R.id.btn_normal)).getText().toString().startsWith("普通签到"));
    }

    /** The bottom tab titled so, as the user taps it (its content view takes the tap). */
    static View tab(MainActivity main, String title) {
        // Only direct children of bottom_tab_view are searched. Each item's tv_name gives the
        // title, and its content view is returned to take the click.
        ViewGroup bar = main.findViewById(R.id.bottom_tab_view);
        for (int i = 0; i < bar.getChildCount(); i++) {
            View item = bar.getChildAt(i);
            TextView name = item.findViewById(R.id.tv_name);
            // contentEquals compares against the CharSequence directly, so a styled title still
            // matches.
            if (name != null && title.contentEquals(name.getText())) {
                return item.findViewById(R.id.content);
            }
        }
        // No item has this title, so the test fails with its name.
        throw new AssertionError("no tab " + title);
    }

    /** The next screen of one of these kinds that the activity starts, passing over the others it starts meanwhile. */
    private static Intent nextStarted(Activity from, Class<?>... kinds) {
        // The reward timer runs once a minute of the host's clock: half a second of it a step, the requests in real time.
        for (int i = 0; i < 600; i++) {
            Intent intent;
            // All intents started so far are drained before the looper steps, so screens of other
            // kinds are passed over and used up.
            while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
                for (Class<?> kind : kinds) {
                    // Intents with no component are skipped.
                    if (intent.getComponent() != null && kind.getName().equals(intent.getComponent().getClassName())) {
                        return intent;
                    }
                }
            }
            // 600 steps make 300 s of host clock, about five timer runs, and at least 12 s of real
            // time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // assertNotNull on null always fails, with a message naming the first kind asked for; the
        // return is never reached.
        assertNotNull("no " + kinds[0].getSimpleName() + " started", null);
        return null;
    }
}
