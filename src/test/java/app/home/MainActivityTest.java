/*
 * Drives the app's start with Robolectric controllers. Each started activity is taken from the
 * shadow of the activity that started it and built with its intent, and results are passed back by
 * hand between controllers. run moves the main looper in 50 ms steps while sleeping in real time,
 * so request threads against BackendServer can finish. agreeOnSplash and run are shared with the
 * other home tests, which depend on the same order of steps.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.sdk.core.splash.PrivacyActivity;
import app.sdk.core.splash.SplashActivity;

/** The program's start: launcher, splash, privacy consent, SDK login against the backend stand-in, main tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        BackendServer.start();
    }

    @Test
    public void consentLeadsThroughLoginToTheMainTabs() throws Exception {
        // Starts the startup provider so the app's initializers have run before the main activity.
        RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient("com.ixletra.goldmeasure.androidx-startup").close();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityController<SplashActivity> splash = agreeOnSplash(main);

        // Up to 100 rounds of run(100), about ten seconds.
        for (int i = 0; i < 100 && !splash.get().isFinishing(); i++) {
            run(100);
        }
        assertTrue("the splash closes after login", splash.get().isFinishing());
        // More time for the main tabs to show once the splash has closed.
        run(500);
        View bar = main.findViewById(R.id.bottom_tab_view);
        assertEquals(View.VISIBLE, bar.getVisibility());
        List<String> titles = new ArrayList<>();
        collectTexts(bar, titles);
        // containsAll allows other titles as well, and the list is printed if any title is
        // missing.
        assertTrue(titles.toString(), titles.containsAll(List.of("Identify", "Clean", "Rewards", "Mine")));
    }

    @Test
    public void refusingConsentClosesTheApp() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityController<SplashActivity> splash = startedFrom(main, SplashActivity.class);
        ActivityController<PrivacyActivity> privacy = startedFrom(splash.get(), PrivacyActivity.class);
        privacy.get().findViewById(R.id.tv_negative).performClick();
        run(100);
        // A first refusal shows the details with the exit button; exiting is the second step.
        assertFalse(privacy.get().isFinishing());
        privacy.get().findViewById(R.id.tv_exit_app).performClick();
        // The privacy screen's result goes back to the splash, which then finishes and, as the
        // asserts require, closes the main screen too.
        returnResult(privacy, splash.get());
        run(200);
        assertTrue(splash.get().isFinishing());
        assertTrue("EXIT_APP closes the main screen", main.isFinishing());
    }

    @Test
    public void aFailedLoginOffersARetryThatLogsIn() throws Exception {
        // Saved so the retry can point back at the working server.
        String server = System.getProperty("goldmeasure.server");
        int closed;
        // Binding port 0 takes a free port, and closing the socket leaves nothing listening there,
        // so requests to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // Set before the start so the login request goes to the closed port.
        System.setProperty("goldmeasure.server", "http://127.0.0.1:" + closed);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityController<SplashActivity> splash = agreeOnSplash(main);
        TextView status = splash.get().findViewById(R.id.tv_status);
        // Polls up to 600 × 50 ms, about 30 s, until the status shows the failure text.
        for (int i = 0; i < 600 && !"加载失败，点击重试".contentEquals(status.getText()); i++) {
            run(50);
        }
        assertEquals("加载失败，点击重试", status.getText().toString());
        // After a failure the splash stays open, so the retry area can be tapped.
        assertFalse(splash.get().isFinishing());

        // Restored before the tap, so the retry reaches the working server.
        System.setProperty("goldmeasure.server", server);
        splash.get().findViewById(R.id.ll_progress_container).performClick();
        for (int i = 0; i < 100 && !splash.get().isFinishing(); i++) {
            run(100);
        }
        assertTrue("the retry logs in and the splash closes", splash.get().isFinishing());
    }

    /** The splash the main screen opens, after the user ticks and agrees to the privacy terms. */
    static ActivityController<SplashActivity> agreeOnSplash(MainActivity main) {
        ActivityController<SplashActivity> splash = startedFrom(main, SplashActivity.class);
        ActivityController<PrivacyActivity> privacy = startedFrom(splash.get(), PrivacyActivity.class);
        // The checkbox is ticked before the agree button is tapped.
        privacy.get().findViewById(R.id.cb_privacy).performClick();
        privacy.get().findViewById(R.id.tv_positive).performClick();
        returnResult(privacy, splash.get());
        return splash;
    }

    /**
     * run(200) first gives the source time to start the next screen. The intent is checked for the
     * expected class, then a new controller is built and set up with it.
     */
    private static <T extends Activity> ActivityController<T> startedFrom(Activity from, Class<T> type) {
        run(200);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " is started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup();
    }

    private static void returnResult(ActivityController<? extends Activity> done, Activity caller) {
        // The finished screen's result code and data are read from its shadow and delivered to the
        // caller against the request it made with startActivityForResult;
        // getNextStartedActivityForResult consumes that entry.
        assertTrue(done.get().isFinishing());
        ShadowActivity shadow = shadowOf(done.get());
        ShadowActivity.IntentForResult asked = shadowOf(caller).getNextStartedActivityForResult();
        shadowOf(caller).receiveResult(asked.intent, shadow.getResultCode(), shadow.getResultIntent());
    }

    /** Lets the main looper and the request threads run for the given time. */
    static void run(long millis) {
        // The loop runs until real time passes the end, so at least one round always happens, even
        // for 0.
        long end = System.currentTimeMillis() + millis;
        do {
            // Each round moves the looper clock 50 ms and sleeps 10 ms of real time, so run(100)
            // advances the looper by about 500 ms, or less if rounds take longer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of dropping it.
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
    }

    private static void collectTexts(View v, List<String> out) {
        // Depth first: a TextView gives its text and is not descended into, and other view groups
        // are searched child by child.
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectTexts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
