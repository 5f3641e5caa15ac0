/*
 * Checks that a record written through HistoryManager appears in ScanHistoryActivity's list and
 * that a deletion event posted on EventBus removes it and shows the empty-state text. The test
 * shares the HistoryManager singleton and the default EventBus with the page. The record must be
 * inserted before the page is built, and the event only reaches the page after the main looper is
 * drained.
 */
package app.modules.scan.ui.scan.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.cartoon.history.CartoonEntity;
import app.identify.HistoryManager;
import app.model2.TaskInfo;
import com.ixletra.goldmeasure.R;

/**
 * Scan history job: records the identify pages wrote are listed by day, and a record deleted on
 * the detail page leaves the list.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanHistoryJobTest {

    @Test
    public void recordsAreListedByDayAndADeletedOneLeaves() throws Exception {
        HistoryManager manager = HistoryManager.getInstance();
        // Clears the singleton's session before init, so earlier state in the same process does
        // not carry into this test.
        manager.setSession(null);
        manager.init(ApplicationProvider.getApplicationContext());
        CartoonEntity plant = new CartoonEntity(null, "2024-05-02", 4, "/p.jpg", 0, "/p0.jpg");
        manager.getHistoryDao().insert(plant);

        ScanHistoryActivity page = Robolectric.buildActivity(ScanHistoryActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_content);
        // The list fills after the main thread has been left and come back to, so each round
        // sleeps 20 ms and drains the main looper, for up to 100 rounds (about 2 s). The loop
        // stops as soon as the adapter exists and holds an item.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, list.getAdapter().getItemCount());

        // The page recognises the record by its title in tag and its id in timeout, with type 1;
        // the assertions below show it treats this event as a deletion.
        TaskInfo deleted = new TaskInfo();
        deleted.setTag(plant.getTitle());
        deleted.setTimeout(plant.getId());
        deleted.setType(1);
        EventBus.getDefault().post(deleted);
        // Runs the main-thread work the event queued before the list and the empty-state view are
        // checked.
        ShadowLooper.idleMainLooper();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, ((TextView) page.findViewById(R.id.tv_no_scan_record)).getVisibility());
    }
}
