package app.modules.scan.ui.scan.activity;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import app.ads5.AdSdkStart;
import com.ixletra.goldmeasure.R;

/**
 * Photo identify (plant) from the grid: a picked photo is cropped and written for recognition; without the
 * recognition service's app keys the token fetch fails, so the loading dialog closes and no result page opens.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentifyCameraActivityTest {

    @After
    public void stopTheAdSdk() {
        AdSdkStart.end();
    }

    @Test
    public void pickedPhotoIsCroppedThenStopsWithoutServiceKeys() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AdSdkStart.begin(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        File photo = new File(app.getFilesDir(), "flower.jpg");
        Bitmap flower = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        flower.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            flower.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        File output = new File(app.getFilesDir(), "pic.jpg");
        Intent open = new Intent(app, IdentifyCameraActivity.class)
                .putExtra("IDENTIFY_TYPE", 4).putExtra("outputFilePath", output.getAbsolutePath());
        IdentifyCameraActivity page = Robolectric.buildActivity(IdentifyCameraActivity.class, open).setup().get();

        page.onActivityResult(4000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        page.findViewById(R.id.crop_container).findViewById(R.id.tv_confirm).performClick();
        for (int i = 0; i < 40 && (output.length() == 0 || page.getSupportFragmentManager().findFragmentByTag("loading") != null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(output.length() > 0);
        assertNull(page.getSupportFragmentManager().findFragmentByTag("loading"));
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
