/*
 * Checks the goods recognition path: ActionHandler takes a photo picked in its album, the user
 * confirms the crop, the image goes to the recognition service on BackendServer, and the top item
 * the service returns opens ScanResultActivity with that item's name. The photo is a QR code from
 * QrCodeGenerator drawn on a white page, and the assertion expects its encoded text to come back
 * as the item name.
 */
package app.scanner.core.ui.core.feature.camera;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import com.ixletra.goldmeasure.R;
import com.ixletra.goldmeasure.server.BackendServer;
import com.ixletra.main.ui.main.activity.audit.ScanResultActivity;
import qrcode.QrCodeGenerator;

/**
 * Goods scan job: a photo picked in the scan camera's album is cropped and sent to the general recognition service;
 * the top item it finds (the text of a QR code in the photo) opens the result page with its name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActionHandlerTest {

    @Test
    public void pickedPhotoOpensTheResultPageWithWhatItHolds() throws Exception {
        // Recognition is served by BackendServer, so it must be running before the crop is
        // confirmed.
        BackendServer.start();
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "goods.png");
        // A page SIZE wide and twice SIZE tall; the code is drawn at y = SIZE/2, so it fills rows
        // SIZE/2 to 3·SIZE/2 and leaves a white margin of SIZE/2 above and below.
        Bitmap goods = Bitmap.createBitmap(QrCodeGenerator.SIZE, QrCodeGenerator.SIZE * 2, Bitmap.Config.ARGB_8888);
        goods.eraseColor(Color.WHITE);
        new Canvas(goods).drawBitmap(QrCodeGenerator.createQrCode("保温杯"), 0, QrCodeGenerator.SIZE / 2f, null);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            goods.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ActionHandler camera = Robolectric.buildActivity(ActionHandler.class).setup().get();

        camera.findViewById(R.id.album_button).performClick();
        Intent album = shadowOf(camera).getNextStartedActivity();
        // Answers the album request with the photo's file URI, which opens the crop view.
        shadowOf(camera).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The confirm button is looked up inside crop_container, so it is the crop view's confirm
        // button that is clicked.
        camera.findViewById(R.id.crop_container).findViewById(R.id.tv_confirm).performClick();
        // Recognition completes over the network, so the loop drains the main looper and sleeps 50
        // ms for up to 200 rounds (about 10 s), until the camera page finishes.
        for (int i = 0; i < 200 && !camera.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        Intent result = shadowOf(camera).getNextStartedActivity();
        assertEquals(ScanResultActivity.class.getName(), result.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(ScanResultActivity.class, result).setup().get();
        assertEquals("保温杯", ((TextView) shown.findViewById(R.id.tv_name)).getText().toString());
    }
}
