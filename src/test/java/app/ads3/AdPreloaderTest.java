/*
 * Drives AdPreloader with an in-memory Source that counts its loads and fails when a flag is set.
 * The test checks that a bid fills the cache and reports ready, and that each show delivers the
 * cached ad and starts another load. It also checks how errors surface once the cache is empty.
 * Every callback runs synchronously, so results are asserted right after each call.
 */
package app.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ad.sdk.AdEventListener;

/** The bid cache the adapters load through: a bid preloads, a show takes the cached ad and preloads the next. */
@RunWith(RobolectricTestRunner.class)
public class AdPreloaderTest {

    /** Answers each load with the next numbered ad, or with an error once told to. */
    static class Source implements AdPreloader.AdProvider<String, List<String>> {
        int loads;
        boolean fail;

        @Override
        public void loadWithCallback(AdPreloader.AdCallback<String> callback) {
            loads++;
            if (fail) {
                callback.onError2(40000, "no fill");
            } else {
                // Ads are numbered by load count, so the first load gives ad1 and the second gives
                // ad2.
                callback.onSuccess2("source", "ad" + loads);
            }
        }

        @Override
        public void deliver(String ad, List<String> shown) {
            shown.add(ad);
        }

        @Override
        public void reportError(int code, String msg, List<String> shown) {
            shown.add("error " + code);
        }
    }

    @Test
    public void bidPreloadsThenShowTakesTheCachedAdAndPreloadsTheNext() {
        Source source = new Source();
        // isReady is then asked by the same three values, without the instance, so readiness is
        // tracked per key.
        AdPreloader<String, List<String>> preloader = new AdPreloader<>("gm", 4, "slot");
        List<String> bids = new ArrayList<>();
        preloader.loadAd(source, new AdEventListener() {
            @Override
            public void onError(int code, String message) {
                bids.add("error");
            }

            @Override
            public void onSuccess() {
                bids.add("ready");
            }
        });
        assertEquals(List.of("ready"), bids);
        assertTrue(AdPreloader.isReady("gm", 4, "slot"));

        List<String> shown = new ArrayList<>();
        preloader.loadAdWithListener(source, shown);
        assertEquals(List.of("ad1"), shown);
        // Two loads in total: the bid loaded ad1, and the show delivered ad1 and loaded ad2 into
        // the cache.
        assertEquals(2, source.loads);

        source.fail = true;
        preloader.loadAdWithListener(source, shown);
        preloader.loadAdWithListener(source, shown);
        // With fail set, the first show still delivers the cached ad2, and its refill fails. The
        // second show finds nothing cached, so reportError adds error 40000.
        assertEquals(List.of("ad1", "ad2", "error 40000"), shown);
    }
}
