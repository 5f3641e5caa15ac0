/*
 * Runs the photo identify screen end to end with native graphics. identify starts the backend and
 * the ad SDK, sets an ad config with ads on, grants camera and media permissions, writes the given
 * bitmap to a file, and opens the screen with the identify type and an output path. It then
 * answers the album pick with that file, confirms the crop, and polls until the screen finishes,
 * checking that the output file was written. photoOf draws a QR code so the recognition service
 * has text to read. Type 4 leads to the plant result page or a no-plant toast; type 2 leads to the
 * word page.
 */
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
import android.graphics.Canvas;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.ads.core.net.bean.AdConfig2;
import app.ads5.AdManager;
import app.ads5.AdSdkStart;
import app.identify.FeatureGate;
import qrcode.QrCodeGenerator;
import com.ixletra.goldmeasure.R;
import com.ixletra.goldmeasure.server.BackendServer;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Photo identify from the grid: a photo picked from the gallery is cropped, written and, after the tool's reward video
 * (none here), sent with the app's token to the recognition service; what the service reads in it (the text of a QR
 * code) opens the result page (plant) or the word page (word OCR), and a photo without one is said to hold no plant.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdentifyCameraActivityTest {

    @After
    public void stopTheAdSdk() {
        // Ends the ad SDK that identify begins, so each test starts it afresh.
        AdSdkStart.end();
    }

    /** Picks the picture from the album on the identify screen of the type, confirms the crop and waits for the answer. */
    private static IdentifyCameraActivity identify(int type, Bitmap picture) throws Exception {
        BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        AdSdkStart.begin(app);
        // The server's ad config, as the start gets it: ads on, so the capture asks for the tool's reward video first.
        AdManager.getInstance().setConfig(QfqStringUtil.fromJson("{\"turn\":1,\"adTurn\":1,\"adPopConfirm\":1}",
                AdConfig2.AdConfigModel.class));
        // Both permissions are granted up front, so the screen opens without asking for them.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        File photo = new File(app.getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The screen writes the cropped picture here; its length is checked once the screen
        // finishes.
        File output = new File(app.getFilesDir(), "pic.jpg");
        Intent open = new Intent(app, IdentifyCameraActivity.class)
                .putExtra("IDENTIFY_TYPE", type).putExtra("outputFilePath", output.getAbsolutePath());
        IdentifyCameraActivity page = Robolectric.buildActivity(IdentifyCameraActivity.class, open).setup().get();

        page.findViewById(R.id.album_button).performClick();
        Intent pick = shadowOf(page).getNextStartedActivity();
        // No picker runs here, so the pick result is delivered by hand with the photo's file URI.
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        page.findViewById(R.id.crop_container).findViewById(R.id.tv_confirm).performClick();
        // Polls up to 300 times, idling the main looper and sleeping 50 ms each time (about
        // fifteen seconds), while upload and recognition complete.
        for (int i = 0; i < 300 && !page.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(page.isFinishing());
        assertTrue(output.length() > 0);
        return page;
    }

    /** A photo of a QR code of the text, with room above and below for the crop frame. */
    private static Bitmap photoOf(String text) {
        // The bitmap is twice as tall as the code, and the code is drawn half a code's height from
        // the top. For example, with a size of 400 the code fills rows 200 to 600 of 800, leaving
        // 200 blank rows above and below it.
        Bitmap photo = Bitmap.createBitmap(QrCodeGenerator.SIZE, QrCodeGenerator.SIZE * 2, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        new Canvas(photo).drawBitmap(QrCodeGenerator.createQrCode(text), 0, QrCodeGenerator.SIZE / 2f, null);
        return photo;
    }

    @Test
    public void pickedPhotoIsSentForRecognition() throws Exception {
        // A plain red square holds no QR code, so the service reads nothing from it.
        Bitmap flower = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        flower.eraseColor(Color.RED);
        IdentifyCameraActivity page = identify(4, flower);
        // After recognition, isEnabled(2) is false, as it is once a token has been fetched and
        // kept.
        assertFalse(FeatureGate.getInstance().isEnabled(2));
        assertNull(shadowOf(page).getNextStartedActivity());
        // The toast uses a view, so its text is read from the message view inside it.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("未识别到任何植物", toast.getText().toString());
    }

    @Test
    public void plantInThePhotoIsShownOnTheResultPage() throws Exception {
        // With type 4, the QR text becomes the plant name on the result page.
        Intent result = shadowOf(identify(4, photoOf("玫瑰"))).getNextStartedActivity();
        assertEquals(IdentifyResultActivity.class.getName(), result.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(IdentifyResultActivity.class, result).setup().get();
        // Idling lets the result page fill in its name.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("玫瑰", ((TextView) shown.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void wordsInThePhotoAreShownOnTheWordPage() throws Exception {
        Intent result = shadowOf(identify(2, photoOf("Hello\nworld"))).getNextStartedActivity();
        assertEquals(WordResultActivity.class.getName(), result.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(WordResultActivity.class, result).setup().get();
        // Each recognized line ends with a newline, so two lines read back with a trailing one.
        assertEquals("Hello\nworld\n", ((TextView) shown.findViewById(R.id.tv_content)).getText().toString());
    }
}
