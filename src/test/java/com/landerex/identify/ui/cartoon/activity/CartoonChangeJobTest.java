/*
 * Runs the cartoon page from a filePath extra to the result page and the history store. History is
 * reset, and a 200-pixel PNG filled with rgb(240, 200, 170) is written to the cache and handed in.
 * The test then taps the change button and waits for the page to finish. The next started activity
 * must be the result page with a non-empty cartoon file, and building that page must leave exactly
 * one history row.
 */
package com.landerex.identify.ui.cartoon.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.test.core.app.ApplicationProvider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import app.identify.HistoryManager;
import com.ixletra.goldmeasure.R;
import com.ixletra.goldmeasure.server.BackendServer;

/**
 * AI cartoon job: the picked photo goes through the signing server to the cloud image service, whose cartoon of it
 * opens the result page, which keeps it in the cartoon history.
 */
@RunWith(RobolectricTestRunner.class)
public class CartoonChangeJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.start();
    }

    @Test
    public void photoComesBackAsACartoonKeptInTheHistory() throws Exception {
        // The session is cleared before init, so the singleton brings no session from an earlier
        // test into this test's count of one row.
        HistoryManager.getInstance().setSession(null);
        HistoryManager.getInstance().init(ApplicationProvider.getApplicationContext());
        File photo = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "face.png");
        Bitmap face = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.rgb(240, 200, 170));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            face.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent picked = new Intent(ApplicationProvider.getApplicationContext(), CartoonChangeActivity.class)
                .putExtra("filePath", photo.getAbsolutePath());
        CartoonChangeActivity page = Robolectric.buildActivity(CartoonChangeActivity.class, picked).setup().get();

        page.findViewById(R.id.tv_change).performClick();
        // Waits up to about 4 s (200 rounds of 20 ms) for the page to finish, which is expected
        // once it has started the result page.
        for (int i = 0; i < 200 && !page.isFinishing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        Intent result = shadowOf(page).getNextStartedActivity();
        assertEquals(AiCartoonResultActivity.class.getName(), result.getComponent().getClassName());
        // File.length is 0 for a missing file as well, so this checks both that the file exists
        // and that it has bytes.
        assertTrue(new File(result.getStringExtra("cartoonFilePath")).length() > 0);
        // The result page is built from the exact intent the cartoon page sent, so it sees the
        // same cartoon path.
        Robolectric.buildActivity(AiCartoonResultActivity.class, result).setup();
        // Polls up to 100 rounds, about 2 s, until the first page of up to 10 rows is non-empty,
        // since the save may finish off the main thread.
        for (int i = 0; i < 100 && HistoryManager.getInstance().queryPage(1, 10).isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Exactly one row means the store began empty and the result was saved once.
        assertEquals(1, HistoryManager.getInstance().queryPage(1, 10).size());
    }
}
