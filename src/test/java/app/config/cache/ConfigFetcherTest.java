package app.config.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import app.config.remote.AppJsonConfigFetcher;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigFetcherTest {

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void storedConfigIsServedForTwelveHours() throws Exception {
        AppJsonConfigFetcher fetcher = AppJsonConfigFetcher.getInstance();
        long before = System.currentTimeMillis();
        fetcher.storeResult(new JSONObject().put("tabs", "home"));
        fetcher.config = null;

        AtomicReference<JSONObject> answer = new AtomicReference<>();
        fetcher.requestConfig(answer::set);

        assertEquals("home", answer.get().optString("tabs"));
        long ttl = answer.get().optLong("expiredAt") - before;
        assertTrue(ttl >= 12 * 3600 * 1000L && ttl < 12 * 3600 * 1000L + 60_000);
    }

    @Test
    public void expiredConfigIsDropped() throws Exception {
        AppJsonConfigFetcher fetcher = AppJsonConfigFetcher.getInstance();
        fetcher.storeResult(new JSONObject().put("tabs", "home")
                .put("expiredAt", System.currentTimeMillis() - 1));

        assertNull(fetcher.loadCachedConfig());
    }
}
