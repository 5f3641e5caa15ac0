/*
 * Tests for two config fetchers backed by MMKV storage. PullUpAppConfigFetcher lets callers that
 * arrive during an in-flight request share its answer, then serves later calls from its in-memory
 * config. AppJsonConfigFetcher serves what storeResult saved, with an expiredAt twelve hours
 * ahead, and drops it once that time has passed. Tests clear the fetcher's config field so the
 * answer has to come from the request or the store rather than from memory.
 */
package app.config.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.ixletra.goldmeasure.server.BackendServer;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.ads.config.AdConfig2;
import app.config.remote.AppJsonConfigFetcher;
import app.config.remote.PullUpAppConfigFetcher;
import app.sdk.core.manager.QfqSdkManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigFetcherTest {

    @Before
    public void setUp() {
        // MMKV has to be initialized before defaultMMKV or any storage call the fetchers make.
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void callersWhileTheRequestRunsShareItsAnswer() throws Exception {
        BackendServer.start();
        QfqSdkManager.getInstance().init(RuntimeEnvironment.getApplication(), new AdConfig2());
        PullUpAppConfigFetcher fetcher = PullUpAppConfigFetcher.getInstance();
        // Empties both the stored entry and the memory copy, so the first call has to go to the
        // server.
        MMKV.defaultMMKV().encode(fetcher.getCacheKey(), "");
        fetcher.config = null;

        List<JSONObject> answers = new ArrayList<>();
        // Both calls are made before the looper runs, so the second finds requesting true and
        // waits on the first request.
        fetcher.requestConfig(answers::add);
        fetcher.requestConfig(answers::add);
        assertTrue(fetcher.requesting);
        for (int i = 0; i < 200 && answers.size() < 2; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(2, answers.size());
        // The same object rather than equal copies, so the one answer was handed to both callers.
        assertSame(answers.get(0), answers.get(1));
        assertTrue(answers.get(0).has("pullUpNumber"));
        assertFalse(fetcher.requesting);
        // the answer is now served from memory without a request
        fetcher.requestConfig(answers::add);
        // Answered at once from the config field, without idling the looper.
        assertSame(answers.get(0), answers.get(2));
    }

    @Test
    public void storedConfigIsServedForTwelveHours() throws Exception {
        AppJsonConfigFetcher fetcher = AppJsonConfigFetcher.getInstance();
        long before = System.currentTimeMillis();
        // storeResult adds expiredAt itself, and the test reads it back to measure the lifetime.
        fetcher.storeResult(new JSONObject().put("tabs", "home"));
        fetcher.config = null;

        AtomicReference<JSONObject> answer = new AtomicReference<>();
        fetcher.requestConfig(answer::set);

        assertEquals("home", answer.get().optString("tabs"));
        // expiredAt minus the time taken before storing must be at least 43,200,000 ms (12 h) and
        // less than a minute more, which leaves room for the test's own run time.
        long ttl = answer.get().optLong("expiredAt") - before;
        assertTrue(ttl >= 12 * 3600 * 1000L && ttl < 12 * 3600 * 1000L + 60_000);
    }

    @Test
    public void expiredConfigIsDropped() throws Exception {
        AppJsonConfigFetcher fetcher = AppJsonConfigFetcher.getInstance();
        // An expiredAt 1 ms in the past is kept as given, so loading finds the entry already
        // stale.
        fetcher.storeResult(new JSONObject().put("tabs", "home")
                .put("expiredAt", System.currentTimeMillis() - 1));

        assertNull(fetcher.loadCachedConfig());
    }
}
