/*
 * Starts the reward video flow for the code reward_video and records the listener's callbacks.
 * With no ad network serving, only the error callback may fire.
 */
package app.ads3;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.ads4.AdEventListener;

/** The reward video the ad factory starts for a code: no ad network serves one here. */
@RunWith(RobolectricTestRunner.class)
public class MediationAdapterFactoryTest {

    @Test
    public void rewardVideoWithoutAnAdReportsItsError() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        new MediationAdapterFactory().initAds(activity, "reward_video", new AdEventListener() {
            @Override
            public void onVideoError() {
                events.add("error");
            }

            @Override
            public void onVideoShow() {
                events.add("shown");
            }

            @Override
            public void onVideoComplete() {
                events.add("complete");
            }
        });
        // No looper idling happens before this check, so the error must reach the listener during
        // initAds. The list must contain no show or complete event.
        assertEquals(List.of("error"), events);
    }
}
