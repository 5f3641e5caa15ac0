/*
 * Drives the scan page end to end. With the ad SDK started and the camera permission granted, a
 * tap on the scan control must produce a non-empty compressed picture and put a fragment tagged
 * searchLoading on the page. The SDK is started inside the test and ended after it, so each run
 * begins and ends with it stopped.
 */
package com.solmevio.identify.ui.identify.activity.scan;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.ads5.AdSdkStart;
import com.ixletra.goldmeasure.R;

/**
 * The photo reward from the grid: a tap takes the camera's picture and compresses it for the search while the search
 * dialog shows.
 */
@RunWith(RobolectricTestRunner.class)
public class TakePictureIdentifyActivityTest {

    @After
    public void stopTheAdSdk() {
        AdSdkStart.end();
    }

    @Test
    public void tapTakesThePictureForTheSearch() throws Exception {
        // The ad SDK is started, and the camera permission granted through the application's
        // shadow, before the activity is built, so the page finds both in place when it is
        // created.
        AdSdkStart.begin(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TakePictureIdentifyActivity page = Robolectric.buildActivity(TakePictureIdentifyActivity.class).setup().get();
        page.findViewById(R.id.ll_scan).performClick();
        // The picture arrives asynchronously, so the loop alternates draining the main looper with
        // a 50 ms real sleep, for at most 60 rounds (about 3 s of sleeping), and stops as soon as
        // the compressed file appears; if it never does, the assertions below fail.
        for (int i = 0; i < 60 && TakePictureIdentifyActivity.getCompressedFile(page) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        File picture = TakePictureIdentifyActivity.getCompressedFile(page);
        assertNotNull(picture);
        assertTrue(picture.length() > 0);
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag("searchLoading"));
    }
}
