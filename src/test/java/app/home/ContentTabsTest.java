/*
 * Runs the full start (main screen, splash, consent, login against BackendServer) with
 * MainActivityTest's helpers. It then taps each content tab in turn and waits until a shown
 * container with that tab's view id holds a child. titles and containers are parallel arrays.
 * Several tabs share draw_frame, so only shown views are searched.
 */
package app.home;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.ixletra.goldmeasure.R;
import com.ixletra.goldmeasure.server.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ads5.AdManager;
import app.sdk.core.splash.SplashActivity;

/**
 * The content pages the server's tab config names: after the start, each tab opens its page, and the page places its
 * content widget's page in its container.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentTabsTest {

    @After
    public void noAdConfig() {
        // The start set the server's ad config process-wide: later tests start without it.
        AdManager.getInstance().setConfig(null);
    }

    @Test
    public void eachContentTabPlacesItsWidgetsPageInItsContainer() throws Exception {
        BackendServer.start();
        // Acquiring a client for the startup provider's authority starts the provider, so its
        // initializers have run before the main screen is built.
        RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient("com.ixletra.goldmeasure.androidx-startup").close();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityController<SplashActivity> splash = MainActivityTest.agreeOnSplash(main);
        // Up to 100 rounds of 100 ms, about ten seconds, for login to finish and the splash to
        // close.
        for (int i = 0; i < 100 && !splash.get().isFinishing(); i++) {
            MainActivityTest.run(100);
        }
        String[] titles = {"News", "Top news", "Videos", "Live", "Live feed", "Novels", "Dramas"};
        // One container per title, in the same order; Videos, Live, Live feed and Dramas all use
        // draw_frame.
        int[] containers = {R.id.news_frame, R.id.news_one_tab_frame, R.id.draw_frame, R.id.draw_frame, R.id.draw_frame,
                R.id.novel_frame, R.id.draw_frame};
        for (int t = 0; t < titles.length; t++) {
            RewardsTabCheckinTest.tab(main, titles[t]).performClick();
            boolean placed = false;
            // Up to 50 rounds of 100 ms for the tab's page to load and attach.
            for (int i = 0; i < 50 && !placed; i++) {
                MainActivityTest.run(100);
                placed = placed(main.getWindow().getDecorView(), containers[t]);
            }
            assertTrue(titles[t] + ": the widget's page is in its container", placed);
        }
    }

    /** A shown container of this id that holds a page. */
    private static boolean placed(View v, int id) {
        // A hidden view or a non-group view ends that branch, so a draw_frame filled by an
        // earlier, now hidden tab does not count.
        if (!v.isShown() || !(v instanceof ViewGroup)) {
            return false;
        }
        ViewGroup group = (ViewGroup) v;
        // The id alone is not enough: an empty container has not placed its page yet.
        if (v.getId() == id && group.getChildCount() > 0) {
            return true;
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            if (placed(group.getChildAt(i), id)) {
                return true;
            }
        }
        return false;
    }
}
