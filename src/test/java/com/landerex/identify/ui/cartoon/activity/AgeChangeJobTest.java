/*
 * Drives the age change page under Robolectric through one helper and two tests. change writes a
 * fully transparent square PNG of the given side into the cache and grants image read access. It
 * opens the page with an age of 60, takes the album choice in the picture dialog, returns the file
 * as the pick result, taps the result row and polls. Polling ends on the first toast or when the
 * page finishes, so each test reads whichever outcome came. A 40-pixel photo must bring the
 * service's error toast, and a 200-pixel one must start the result page with a downloadable image
 * URL.
 */
package com.landerex.identify.ui.cartoon.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import app.util4.BitmapDownloader;
import com.ixletra.goldmeasure.R;
import com.ixletra.goldmeasure.server.BackendServer;

/**
 * Face age change job: a photo picked from the gallery goes, with the chosen age, through the signing server to the
 * cloud image service, whose changed picture (by its URL) opens the result page; its no-face answer is shown to the
 * user.
 */
@RunWith(RobolectricTestRunner.class)
public class AgeChangeJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.start();
    }

    /** Picks a photo of the size from the album on the age change page for 60 years and asks for the change. */
    private static AgeChangeActivity change(int size) throws Exception {
        File photo = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The grant comes before the page is built, so any permission check on the album path
        // finds READ_MEDIA_IMAGES already held.
        shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext())
                .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        AgeChangeActivity page = Robolectric.buildActivity(AgeChangeActivity.class,
                new Intent().putExtra("age", 60L)).setup().get();

        page.findViewById(R.id.tv_select_pic).performClick();
        // The picture dialog may be shown through the main looper; idling runs it so
        // getLatestDialog finds it.
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        // The pick intent is passed back into receiveResult, so the result reaches the page under
        // the request it started.
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        page.findViewById(R.id.ll_result).performClick();
        // Up to 200 rounds of 20 ms real sleep plus 20 ms of looper time, about 4 s, so work on
        // other threads can post back; Robolectric resets the toast record between tests, so an
        // earlier test's toast cannot end this loop.
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null && !page.isFinishing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        return page;
    }

    @Test
    public void pickedPhotoWithoutFaceShowsTheServicesAnswer() throws Exception {
        change(40);
        // If the loop timed out with no toast, getLatestToast is null and this line fails with a
        // NullPointerException rather than an assertion.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("code:FailedOperation.NoFaceDetected,message:未检测到人脸", toast.getText().toString());
    }

    @Test
    public void pickedPhotoComesBackAtTheAskedAge() throws Exception {
        // getNextStartedActivity returns null if the page started nothing, so the next line also
        // fails on a timeout.
        Intent result = shadowOf(change(200)).getNextStartedActivity();
        assertEquals(AgeResultActivity.class.getName(), result.getComponent().getClassName());
        // The URL alone is not enough; the image behind it must actually download.
        assertNotNull(BitmapDownloader.downloadBitmap(result.getStringExtra("resultImgUrl")));
    }
}
