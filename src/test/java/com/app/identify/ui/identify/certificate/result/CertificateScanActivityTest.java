/*
 * Each test opens CertificateScanActivity with a certificate_type extra: 101 in the bank card
 * tests and 100 in the ID card tests. @Before has already started BackendServer and granted the
 * camera permission. A picture enters either through the take-photo button, fed by the host's
 * camera, or by answering the album pick with a PNG in the cache dir. Either way the page must
 * finish, which end() waits for. The intent it started then builds CertificateScanResultActivity,
 * whose list rows hold the read fields.
 */
package com.app.identify.ui.identify.certificate.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.identify.FeatureGate;
import com.ixletra.goldmeasure.R;
import com.ixletra.goldmeasure.server.BackendServer;
import qrcode.QrCodeGenerator;

/**
 * ID and bank card OCR: the card camera's or the album's picture goes, with the OCR app's token, to the recognition service; its
 * answer (the card's fields: here the text of a QR code) fills the result page, or, when no card is read, ends the page
 * with a toast.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificateScanActivityTest {

    @Before
    public void start() throws Exception {
        BackendServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    private static CertificateScanActivity snap(int certificateType) throws InterruptedException {
        CertificateScanActivity page = open(certificateType);
        page.findViewById(R.id.take_photo_button).performClick();
        return end(page);
    }

    private static CertificateScanActivity open(int certificateType) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CertificateScanActivity.class)
                .putExtra("certificate_type", certificateType);
        CertificateScanActivity page = Robolectric.buildActivity(CertificateScanActivity.class, open).setup().get();
        SystemClock.sleep(1000);
        return page;
    }

    private static CertificateScanActivity end(CertificateScanActivity page) throws InterruptedException {
        // Gives the recognition round trip up to 100 rounds of main-looper idling and 50 ms real
        // sleeps, about 5 s in all. The assertion then fails the test if the page never finished.
        for (int i = 0; i < 100 && !page.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(page.isFinishing());
        return page;
    }

    @Test
    public void bankCardIsReadOntoTheResultPage() throws Exception {
        Intent result = shadowOf(snap(101)).getNextStartedActivity();
        assertEquals(CertificateScanResultActivity.class.getName(), result.getComponent().getClassName());
        assertFalse(FeatureGate.getInstance().isEnabled(1));

        Activity shown = Robolectric.buildActivity(CertificateScanResultActivity.class, result).setup().get();
        RecyclerView rows = shown.findViewById(R.id.rv_content);
        assertEquals(5, rows.getAdapter().getItemCount());
    }

    /** Picks the picture from the album; the result page the card page then opens. */
    private static Intent album(int certificateType, Bitmap card) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        CertificateScanActivity page = open(certificateType);
        page.findViewById(R.id.album_button).performClick();
        // The PNG is written after the click but before the pick result is delivered. It only has
        // to exist by the time the page reads the returned uri.
        File picture = new File(page.getCacheDir(), "card.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            card.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker intent the album button started is answered with RESULT_OK and a file uri, as
        // a picker would answer. The page is then waited on until it finishes.
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent result = shadowOf(end(page)).getNextStartedActivity();
        assertEquals(CertificateScanResultActivity.class.getName(), result.getComponent().getClassName());
        return result;
    }

    @Test
    public void albumPictureIsSent() throws Exception {
        // A blank 300x200 bitmap is enough here. Only the path from an album picture to the result
        // page is checked, with no field content.
        album(101, Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888));
    }

    @Test
    public void idCardFieldsAreReadOntoTheResultPage() throws Exception {
        // The QR code carries two "label: value" lines. The first row of the result list must show
        // the value of the first line.
        Intent result = album(100, QrCodeGenerator.createQrCode("姓名: 张三\n性别: 男"));
        RecyclerView rows = Robolectric.buildActivity(CertificateScanResultActivity.class, result).setup().get()
                .findViewById(R.id.rv_content);
        // Rows exist only after layout, so the list is measured and laid out at 720x2000 px before
        // its first child is read.
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 2000);
        assertEquals("张三", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void idCardNotReadEndsWithAToast() throws Exception {
        // Under type 100, the host camera's picture yields no read. No page may be started, and
        // the latest toast must carry the no-result text.
        CertificateScanActivity page = snap(100);
        assertNull(shadowOf(page).getNextStartedActivity());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("无识别结果", toast.getText().toString());
    }
}
