/*
 * Checks PendingTaskHub, a singleton that holds one task per key. triggerTask returns true for a
 * key with a posted task and runs that task on the main looper. For a key never posted it returns
 * false.
 */
package app.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Keys the tab host cannot open are handed to the task posted under that key (qfq_video_withdraw,
 * QFQ_PUNCH_CARD): it runs later on the main thread, and an unknown key is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class PendingTaskHubTest {

    @Test
    public void triggerRunsThePostedTaskOnTheMainThreadAndRefusesUnknownKeys() {
        List<String> runs = new ArrayList<>();
        PendingTaskHub hub = PendingTaskHub.getInstance();
        hub.postTask("QFQ_PUNCH_CARD", () -> runs.add("first"));
        // Posting again under the same key replaces the first task, so only the second one runs.
        hub.postTask("QFQ_PUNCH_CARD", () -> runs.add("second"));

        assertTrue(hub.triggerTask("QFQ_PUNCH_CARD"));
        // triggerTask only schedules the task; it runs once the main looper is idled.
        assertTrue(runs.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("second"), runs);

        assertFalse(hub.triggerTask("no_such_key"));
    }
}
