/*
 * Checks that SplashManager, asked for a splash ad with no ad network available, reports only
 * state 2 to its listeners and never a shown result. The listener records each call in order, and
 * the list is checked straight after showSplash without draining the looper, so the failure must
 * be reported synchronously.
 */
package app.sdk.core.splash;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.bridge2.LoadStateListener;

/** The splash ad asked for as the splash screen asks: no ad network answers, so the splash ends as failed (state 2). */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {

    @Test
    public void aSplashWithNoAdEndsAsFailed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        // The listener is added before showSplash so that it sees every state change the request
        // makes.
        SplashManager.getInstance().addListener(new LoadStateListener() {
            @Override
            public void onStateChanged(int state) {
                events.add("state " + state);
            }

            @Override
            public void onResult(String code, String source, String unit) {
                events.add("shown");
            }
        });
        SplashManager.getInstance().showSplash(activity, new FrameLayout(activity), "splash", false);
        // Exactly one event: state 2, with no "shown" entry, which means onResult never ran.
        assertEquals(List.of("state 2"), events);
    }
}
