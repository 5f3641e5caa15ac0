package app.modules.scan.ui.scan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.ads5.AdSdkStart;
import app.identify.FeatureGate;
import com.ixletra.goldmeasure.R;
import com.ixletra.goldmeasure.server.BackendServer;

/**
 * Photo identify (plant) from the grid: a photo picked from the gallery is cropped, written and sent with the image
 * classification app's token to the recognition service; the service finds no plant in it, so the page says so and
 * closes without a result page.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentifyCameraActivityTest {

    @After
    public void stopTheAdSdk() {
        AdSdkStart.end();
    }

    @Test
    public void pickedPhotoIsSentForRecognition() throws Exception {
        BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        AdSdkStart.begin(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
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

        page.findViewById(R.id.album_button).performClick();
        Intent pick = shadowOf(page).getNextStartedActivity();
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        page.findViewById(R.id.crop_container).findViewById(R.id.tv_confirm).performClick();
        for (int i = 0; i < 100 && !page.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(page.isFinishing());
        assertTrue(output.length() > 0);
        assertFalse(FeatureGate.getInstance().isEnabled(2));
        assertNull(shadowOf(page).getNextStartedActivity());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("未识别到任何植物", toast.getText().toString());
    }
}
