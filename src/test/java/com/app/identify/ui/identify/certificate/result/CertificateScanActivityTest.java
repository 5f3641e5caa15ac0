package com.app.identify.ui.identify.certificate.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

/**
 * ID and bank card OCR: the card camera's picture goes, with the OCR app's token, to the recognition service; its
 * answer fills the result page, or, when no card is read, ends the page with a toast.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificateScanActivityTest {

    @Before
    public void start() throws Exception {
        BackendServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    private static CertificateScanActivity snap(int certificateType) throws InterruptedException {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CertificateScanActivity.class)
                .putExtra("certificate_type", certificateType);
        CertificateScanActivity page = Robolectric.buildActivity(CertificateScanActivity.class, open).setup().get();
        SystemClock.sleep(1000);
        page.findViewById(R.id.take_photo_button).performClick();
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

    @Test
    public void idCardNotReadEndsWithAToast() throws Exception {
        CertificateScanActivity page = snap(100);
        assertNull(shadowOf(page).getNextStartedActivity());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("无识别结果", toast.getText().toString());
    }
}
