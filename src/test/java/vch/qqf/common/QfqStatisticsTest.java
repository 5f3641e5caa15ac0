/*
 * Checks how QfqStatistics reaches its static loader. An event sent with no loader installed is
 * not held for later. An event built with chained params calls reaches the installed loader once,
 * under its key, with all its values in one JSON object.
 */
package vch.qqf.common;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QfqStatisticsTest {

    @After
    public void tearDown() {
        // The loader is static, so it is reset to null after each test.
        QfqStatistics.init(null);
    }

    @Test
    public void anEventReachesTheInstalledLoaderWithItsParameters() throws Exception {
        // Sent before init, so with no loader; the single key asserted later shows it was dropped,
        // not queued.
        QfqStatistics.create("checkinWindows").params("np_event", "show").send();

        List<String> keys = new ArrayList<>();
        List<JSONObject> params = new ArrayList<>();
        QfqStatistics.init((key, json) -> {
            keys.add(key);
            params.add(json);
        });
        QfqStatistics statistics = QfqStatistics.create("npWindows").params("gold_number", 30);
        // params calls on the same object add to one set, so values given before and after the
        // object was stored in the variable are all sent.
        statistics.params("first_time", true).params("np_event", "click").send();

        assertEquals(List.of("npWindows"), keys);
        assertEquals(30, params.get(0).getInt("gold_number"));
        assertEquals(true, params.get(0).getBoolean("first_time"));
        assertEquals("click", params.get(0).getString("np_event"));
    }
}
