/*
 * Checks FeatureGate's token lifecycle for feature 1 against the local backend. isEnabled returns
 * true while no usable token is held and false once fetch has stored one. The test then overwrites
 * the stored expiry in the default MMKV store, which makes isEnabled true again, and a second
 * fetch must yield a different key. fetchOcrToken drives the main looper until the fetch callback
 * has answered.
 */
package app.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

import app.support.Callback;
import com.ixletra.goldmeasure.server.BackendServer;

/**
 * The recognition service's access tokens: fetched with the app's key pair and kept; one that expires within ten
 * seconds counts as expired and is fetched again.
 */
@RunWith(RobolectricTestRunner.class)
public class FeatureGateTest {

    private static void fetchOcrToken() throws InterruptedException {
        // Counts callback answers: success adds 1 and error adds 100. The final check of exactly 1
        // therefore fails on an error and also on a second answer.
        AtomicInteger answers = new AtomicInteger();
        FeatureGate.getInstance().fetch(1, new Callback() {
            @Override
            public void success() {
                answers.incrementAndGet();
            }

            @Override
            public void error() {
                answers.addAndGet(100);
            }
        });
        // Idles the main looper and sleeps 50 ms per step, at most 100 steps (about five seconds),
        // and stops as soon as any answer has been counted.
        for (int i = 0; i < 100 && answers.get() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(1, answers.get());
    }

    @Test
    public void tokenNearItsEndIsFetchedAgain() throws Exception {
        BackendServer.start();
        assertTrue(FeatureGate.getInstance().isEnabled(1));
        fetchOcrToken();
        String first = FeatureGate.getInstance().getKey(1);
        assertFalse(FeatureGate.getInstance().isEnabled(1));

        // Five seconds ahead falls inside the ten-second margin, so the stored token now counts as
        // expired.
        MMKV.defaultMMKV().encode("AI_ACCESS_TOKEN_EXPIRES_1", System.currentTimeMillis() + 5000);
        assertTrue(FeatureGate.getInstance().isEnabled(1));
        fetchOcrToken();
        assertNotEquals(first, FeatureGate.getInstance().getKey(1));
        assertFalse(FeatureGate.getInstance().isEnabled(1));
    }
}
