package com.landerex.identify.ui.cartoon.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import com.ixletra.goldmeasure.R;
import com.ixletra.goldmeasure.server.BackendServer;

/**
 * AI cartoon job: the picked photo goes through the signing server to the cloud image service,
 * whose no-face answer is shown to the user.
 */
@RunWith(RobolectricTestRunner.class)
public class CartoonChangeJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.start();
    }

    @Test
    public void photoWithoutFaceShowsTheServicesAnswer() throws Exception {
        File photo = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent picked = new Intent(ApplicationProvider.getApplicationContext(), CartoonChangeActivity.class)
                .putExtra("filePath", photo.getAbsolutePath());
        CartoonChangeActivity page = Robolectric.buildActivity(CartoonChangeActivity.class, picked).setup().get();

        page.findViewById(R.id.tv_change).performClick();
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("code:FailedOperation.NoFaceDetected,message:未检测到人脸", toast.getText().toString());
    }
}
