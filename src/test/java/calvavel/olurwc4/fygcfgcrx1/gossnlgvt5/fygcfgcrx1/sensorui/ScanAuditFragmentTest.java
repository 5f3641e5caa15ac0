/*
 * Adds the goods scan tab to a plain activity and taps its first tile, checking that it starts the
 * ActionHandler camera. It then fills today's history with fifteen type 2 records. The same tap
 * then starts nothing and shows the limit toast. The count comes from the history database, so the
 * records are inserted before the second tap.
 */
package calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.sensorui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.cartoon.history.IdentifyRecord;
import app.identify.HistoryManager;
import app.scanner.core.ui.core.feature.camera.ActionHandler;
import com.ixletra.goldmeasure.R;

/**
 * The goods scan tab: a goods tile opens the scan camera, fifteen scans a day at most.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanAuditFragmentTest {

    @Test
    public void tileOpensTheCameraUntilFifteenScansToday() {
        // The permission is granted first, so the first tap goes straight to the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ScanAuditFragment tab = ScanAuditFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView goods = tab.getView().findViewById(R.id.rv_content);
        goods.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        // Measure and layout give the list its children; getChildAt(0) is the first visible tile.
        goods.layout(0, 0, 720, 3000);

        goods.getChildAt(0).performClick();
        Intent camera = shadowOf(host).getNextStartedActivity();
        assertEquals(ActionHandler.class.getName(), camera.getComponent().getClassName());
        // The package manager resolves the intent, so the camera activity is declared in the
        // manifest.
        assertNotNull(host.getPackageManager().resolveActivity(camera, 0));
        // Building it checks that the camera screen starts from this intent.
        Robolectric.buildActivity(ActionHandler.class, camera).setup();

        for (int i = 0; i < 15; i++) {
            IdentifyRecord scan = new IdentifyRecord();
            // Type 2 with the current time makes each record count among today's goods scans.
            scan.setType(2);
            scan.setRecordTime(System.currentTimeMillis());
            HistoryManager.getInstance().getRecordDao().insert(scan);
        }
        // Advances the host clock a second before the second tap.
        SystemClock.sleep(1000);
        goods.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Fifteen records today reach the limit, so no screen opens.
        assertNull(shadowOf(host).getNextStartedActivity());
        // The toast's text is read from its message view and compared with the limit tip.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(host.getString(R.string.pub_identify_reached_limit_tip), toast.getText().toString());
    }
}
