/*
 * Pages are built one at a time with Robolectric, and next() waits until the page under test
 * launches its next intent, which is then built into the following page. @Before starts the ad SDK
 * and grants the camera permission, and @After ends the SDK, so each test starts from the same
 * device state. The sample flow crosses the sample, crop, result and history pages. The
 * own-picture flows write a JPEG through countOwnPicture and rely on BackendServer, with
 * FeatureGate entry 3 expected to read off once the token is held. The limit flow seeds two type-1
 * records first.
 */
package com.app.identify.module.identify.ui.count;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.List;

import app.core.identify.ui.identify.count.crop.CountCropActivity;
import app.cartoon.history.IdentifyRecord;
import app.identify.FeatureGate;
import app.identify.HistoryManager;
import app.util4.SharedStore;
import app.ads5.AdSdkStart;
import com.ixletra.goldmeasure.R;
import com.ixletra.goldmeasure.server.BackendServer;

/**
 * Object count from the grid: the sample picture goes to the crop page with the extras it reads, counting it shows
 * the sample's boxes on the result page, and a saved result opens again from the count history; one's own picture is
 * counted by the recognition service with the count app's token (its dark shapes); two counts of one's own pictures a
 * day are free.
 */
@RunWith(RobolectricTestRunner.class)
public class CountToolTest {

    @Before
    public void start() {
        AdSdkStart.begin(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /**
     * Polls up to 100 times. Each round runs the main looper's due tasks and takes a started
     * activity if there is one. It then moves the emulated clock 100 ms and sleeps 20 ms of real
     * time so background threads and delayed posts can progress. At worst that is about 2 s real
     * and 10 s emulated before "nothing opened". getNextStartedActivity removes what it returns,
     * so a second call waits for the following launch.
     */
    private static Intent next(Activity page) {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(page).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            SystemClock.sleep(100);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("nothing opened");
    }

    @After
    public void stopTheAdSdk() {
        AdSdkStart.end();
    }

    /** The host's clock and the real one both move on, so the page's save thread can finish. */
    private static void sleepReally(long millis) {
        SystemClock.sleep(millis);
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void sampleIsCroppedThenCountedOnTheResultPage() {
        CountSampleActivity sample = Robolectric.buildActivity(CountSampleActivity.class).setup().get();
        sample.findViewById(R.id.count_sample_view).performClick();
        Intent crop = next(sample);
        assertEquals(CountCropActivity.class.getName(), crop.getComponent().getClassName());
        // The sample file must really exist on disk, and the crop page's three extras must be set:
        // filePath, isSample true and countTypeId 1201. The own-picture tests build the same three
        // extras by hand.
        String picture = crop.getStringExtra("filePath");
        assertTrue(new java.io.File(picture).isFile());
        assertTrue(crop.getBooleanExtra("isSample", false));
        assertEquals(1201, crop.getIntExtra("countTypeId", -1));

        CountCropActivity cropper = Robolectric.buildActivity(CountCropActivity.class, crop).setup().get();
        cropper.findViewById(R.id.iv_start_count).performClick();
        Intent result = next(cropper);
        assertEquals(CountResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(picture, result.getStringExtra("originalFilePath"));
        // The counted boxes are read back from SharedStore under this key. The sample yields 4,
        // and the result page must show that same number.
        assertEquals(4, ((List<?>) SharedStore.getInstance().get("COUNT_OBJECT_RESULT_LOCATION_LIST")).size());

        Activity shown = Robolectric.buildActivity(CountResultActivity.class, result).setup().get();
        assertEquals("4", ((TextView) shown.findViewById(R.id.tv_count_number)).getText().toString());

        shown.findViewById(R.id.ll_save).performClick();
        // Saving finishes off the main thread, so the loop alternates real sleeps with looper
        // idles until any toast exists. That is up to 100 rounds of about 100 ms each. Only then
        // is its text compared with the save-success string.
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
            sleepReally(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(shown.getString(R.string.pub_identify_save_success), toast.getText().toString());
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView days = history.findViewById(R.id.rv_content);
        // The day list may still be empty right after setup, so it is polled the same way until it
        // holds a day.
        for (int i = 0; i < 100 && days.getAdapter().getItemCount() == 0; i++) {
            sleepReally(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Rows exist only after layout. The day list is laid out to reach its first day row, then
        // that row's nested picture list is laid out before its first picture is clicked.
        RecyclerView pictures = layOut(layOut(days).getChildAt(0).findViewById(R.id.rv_item));
        pictures.getChildAt(0).performClick();
        Intent detail = shadowOf(history).getNextStartedActivity();
        assertEquals(CountHistoryDetailActivity.class.getName(), detail.getComponent().getClassName());
        Activity saved = Robolectric.buildActivity(CountHistoryDetailActivity.class, detail).setup().get();
        assertEquals("4", ((TextView) saved.findViewById(R.id.tv_total_count)).getText().toString());
    }

    @Test
    public void ownPictureAfterTheDaysFreeCountsOpensTheLimitPage() {
        // Two type-1 records stamped now use up the day's two free counts. The third count through
        // the crop page must therefore open IdentifyTypeActivity and finish the cropper.
        for (int i = 0; i < 2; i++) {
            IdentifyRecord count = new IdentifyRecord();
            count.setType(1);
            count.setRecordTime(System.currentTimeMillis());
            HistoryManager.getInstance().getRecordDao().insert(count);
        }
        Intent own = new Intent(RuntimeEnvironment.getApplication(), CountCropActivity.class)
                .putExtra("filePath", "/sdcard/rebars.jpg").putExtra("isSample", false).putExtra("countTypeId", 1201);
        CountCropActivity cropper = Robolectric.buildActivity(CountCropActivity.class, own).setup().get();
        cropper.findViewById(R.id.iv_start_count).performClick();
        assertEquals(IdentifyTypeActivity.class.getName(), next(cropper).getComponent().getClassName());
        assertTrue(cropper.isFinishing());
    }

    @Test
    public void ownPictureIsCountedByTheService() throws Exception {
        BackendServer.start();
        // Default Paint draws opaque black, giving a white 400x300 picture with 30x40 rectangles
        // at x = 130, 180 and 230. The loop stops before 280, and all three rectangles lie between
        // y 130 and 170. The service must count these three shapes.
        Bitmap rebars = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        rebars.eraseColor(Color.WHITE);
        for (int x = 130; x < 270; x += 50) {
            new Canvas(rebars).drawRect(x, 130, x + 30, 170, new Paint());
        }
        Intent result = next(countOwnPicture(rebars));
        assertEquals(CountResultActivity.class.getName(), result.getComponent().getClassName());
        // isError is read with a default of true, so a missing extra fails the check just as an
        // error would.
        assertFalse(result.getBooleanExtra("isError", true));
        assertFalse(FeatureGate.getInstance().isEnabled(3));
        Activity shown = Robolectric.buildActivity(CountResultActivity.class, result).setup().get();
        assertEquals("3", ((TextView) shown.findViewById(R.id.tv_count_number)).getText().toString());
    }

    @Test
    public void ownPictureWhoseCountRequestFailsOpensTheErrorResultAndLeavesTheLoading() throws Exception {
        String server = BackendServer.start();
        // Fetching gate 3 against the working server and waiting, at most 100 rounds of 20 ms,
        // until it reads off gets the token step done before the address is switched.
        FeatureGate.getInstance().fetch(3, null);
        for (int i = 0; i < 100 && FeatureGate.getInstance().isEnabled(3); i++) {
            sleepReally(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        int closed;
        // Port 0 lets the system choose a free loopback port. Closing the socket at the end of the
        // try leaves a port that refuses connections, so the count request fails at once.
        try (ServerSocket gone = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closed = gone.getLocalPort();
        }
        // The count app's token is held; then the recognition service cannot be reached.
        System.setProperty(BackendServer.SETTING, "http://127.0.0.1:" + closed);
        try {
            Bitmap plain = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
            plain.eraseColor(Color.WHITE);
            CountCropActivity cropper = countOwnPicture(plain);
            Intent result = next(cropper);
            assertEquals(CountResultActivity.class.getName(), result.getComponent().getClassName());
            assertTrue(result.getBooleanExtra("isError", false));
            assertNull(cropper.getSupportFragmentManager().findFragmentByTag("loading"));
        } finally {
            // The setting is a JVM-wide system property, so the working address is restored in
            // finally even when an assertion fails.
            System.setProperty(BackendServer.SETTING, server);
        }
    }

    /** Saves the picture as the user's own and starts counting it on the crop page. */
    private static CountCropActivity countOwnPicture(Bitmap picture) throws Exception {
        // The file is always own.jpg in the app's files dir, written at JPEG quality 90 and
        // overwriting any earlier one. isSample false sends it down the own-picture path.
        File own = new File(RuntimeEnvironment.getApplication().getFilesDir(), "own.jpg");
        try (FileOutputStream out = new FileOutputStream(own)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CountCropActivity.class)
                .putExtra("filePath", own.getAbsolutePath()).putExtra("isSample", false).putExtra("countTypeId", 1201);
        CountCropActivity cropper = Robolectric.buildActivity(CountCropActivity.class, open).setup().get();
        cropper.findViewById(R.id.iv_start_count).performClick();
        return cropper;
    }

    /**
     * Measuring and laying the list out at exactly 720x2000 px makes the RecyclerView create and
     * bind its visible rows, so getChildAt returns them. The same list is returned for chaining.
     */
    private static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
        return list;
    }
}
