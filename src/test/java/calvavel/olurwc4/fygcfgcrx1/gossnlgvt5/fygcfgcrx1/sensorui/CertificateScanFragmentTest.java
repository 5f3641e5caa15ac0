/*
 * Adds the certificate tab to a plain activity and taps its ID card entry. It checks the daily
 * limit kept in MMKV as a first-use time and a use count. A count of 10 within the same day blocks
 * the camera and shows a limit dialog. A first-use time a full day back makes the next tap start
 * the camera again, with the count reset.
 */
package calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.sensorui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.app.identify.ui.identify.certificate.result.CertificateScanActivity;
import com.ixletra.goldmeasure.R;

/**
 * The ID and bank card tab: a card opens the card camera, ten scans a day at most; the count starts again the next day.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificateScanFragmentTest {

    private AppCompatActivity host;
    private CertificateScanFragment tab;

    @Before
    public void openTheTab() {
        // The camera permission is granted up front, so a tap goes straight to the card camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        tab = CertificateScanFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
    }

    private Intent tapIdCard() {
        // Advances the host clock a second, so every tap comes a second after the one before.
        SystemClock.sleep(1000);
        tab.getView().findViewById(R.id.ll_id_card).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Null when the tap started no screen.
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void tenScansADayThenTheLimitUntilTomorrow() {
        Intent camera = tapIdCard();
        assertEquals(CertificateScanActivity.class.getName(), camera.getComponent().getClassName());
        // 100 is the type the ID card entry sends to the card camera.
        assertEquals(100, camera.getIntExtra("certificate_type", -1));

        MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 10);
        assertNull(tapIdCard());
        // The refusal is shown as a child dialog of the tab, tagged reachedLimit.
        assertNotNull(tab.getChildFragmentManager().findFragmentByTag("reachedLimit"));

        // A first-use time 24 hours back counts as a new day.
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis() - 24 * 3600 * 1000L);
        assertNotNull(tapIdCard());
        // After the new-day tap, the stored count reads 0.
        assertEquals(0, MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE"));
    }
}
