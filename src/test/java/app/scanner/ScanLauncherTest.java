/*
 * Checks the QR scanning flow opened from GenerateQrCodeActivity: ScanActivity decodes a code that
 * QrCodeGenerator made, whether from a camera frame or from a picture picked in its album, and the
 * text reaches the result page. With the ad switch on, IdentifyManager lets the first scan through
 * and sends the next one through IdentifyTipActivity first. The helpers scanCode and pickInAlbum
 * drive one ScanActivity each and return what the tool page starts next, because the scanner hands
 * its result back to the tool. The ad SDK and the identify manager are process-wide and are reset
 * after each test.
 */
package app.scanner;

import static org.junit.Assert.assertEquals;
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
import android.widget.TextView;

import com.maning.mlkitscanner.scan.model.MNScanConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.ads.core.net.bean.AdConfig2;
import app.ads5.AdManager;
import app.identify.IdentifyManager;
import app.modules.scan.ui.scan.activity.QrCodeResultActivity;
import app.scanner.identify.ui.identify.dialog.IdentifyTipActivity;
import calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.mfjt9.qrcode.GenerateQrCodeActivity;
import calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.mfjt9.qrcode.ScanQrCodeResultActivity;
import app.ads5.AdSdkStart;
import com.ixletra.goldmeasure.R;
import qrcode.QrCodeGenerator;

/**
 * QR scan from the grid's QR tool: the scanner page reads a code the creator made and its text reaches the result
 * page; with the ad switch on only the first scan of the day is free, later ones pass the reward gate; back cancels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanLauncherTest {

    /**
     * The same text is encoded into every generated code and compared on every result page.
     */
    private static final String TEXT = "https://example.com/goods?id=42";
    /**
     * The page that starts every scan and receives every result; scanner results are read from its
     * started-activity queue.
     */
    private GenerateQrCodeActivity tool;

    @Before
    public void openTheQrTool() {
        AdSdkStart.begin(RuntimeEnvironment.getApplication());
        // With camera permission already granted, the scanner page opens without asking for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tool = Robolectric.buildActivity(GenerateQrCodeActivity.class).setup().get();
    }

    /** The scanner page sees the creator's code; returns what the tool page opens next. */
    private Intent scanCode(Intent scanner) {
        // Guards that the caller's click really opened the scanner before a frame is fed to it.
        assertEquals(ScanActivity.class.getName(), scanner.getComponent().getClassName());
        ScanActivity page = Robolectric.buildActivity(ScanActivity.class, scanner).setup().get();
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        // onFrameData takes encoded image bytes, so the generated bitmap is compressed to JPEG
        // (quality 90) in memory first.
        QrCodeGenerator.createQrCode(TEXT).compress(Bitmap.CompressFormat.JPEG, 90, frame);
        assertTrue(page.onFrameData(frame.toByteArray()));
        // Drains the main looper so that the result posted after decoding is delivered and the
        // page finishes.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
        return shadowOf(tool).getNextStartedActivity();
    }

    @After
    public void stopTheAdSdk() {
        AdSdkStart.end();
        IdentifyManager.getInstance().setActivity(null);
    }

    @Test
    public void scannedCodeReachesItsResultPage() {
        // Without the identify manager, the tool's own scan button leads to
        // ScanQrCodeResultActivity.
        tool.findViewById(R.id.ll_scan_qr_code).performClick();
        Intent result = scanCode(shadowOf(tool).getNextStartedActivity());
        assertEquals(ScanQrCodeResultActivity.class.getName(), result.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(ScanQrCodeResultActivity.class, result).setup().get();
        assertEquals(TEXT, ((TextView) shown.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void onlyTheFirstScanOfTheDayIsFree() {
        // AdConfigModel is an inner class, so it is created through an AdConfig2 instance.
        AdConfig2.AdConfigModel adConfig = new AdConfig2().new AdConfigModel();
        // Turn 1 switches ads on, which makes IdentifyManager count scans per day.
        adConfig.setTurn(1);
        AdManager.getInstance().setConfig(adConfig);
        // Registers the tool page with IdentifyManager, which is cleared again in the teardown.
        IdentifyManager.getInstance().setActivity(tool);

        // Type 1 is the QR scan; this first start of the day goes straight to the scanner, and its
        // result goes to QrCodeResultActivity.
        IdentifyManager.getInstance().startIdentify(tool, 1);
        Intent result = scanCode(shadowOf(tool).getNextStartedActivity());
        assertEquals(QrCodeResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(TEXT, result.getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA"));

        // The second start the same day opens the reward gate instead, carrying the same type.
        IdentifyManager.getInstance().startIdentify(tool, 1);
        Intent gate = shadowOf(tool).getNextStartedActivity();
        assertEquals(IdentifyTipActivity.class.getName(), gate.getComponent().getClassName());
        assertEquals(1, gate.getIntExtra("IDENTIFY_TYPE", -1));

        // The gate's reward video: no ad network answers, so the scan goes on after it.
        IdentifyTipActivity tip = Robolectric.buildActivity(IdentifyTipActivity.class, gate).setup().get();
        tip.findViewById(R.id.ll_operation).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tip.isFinishing());
        assertEquals(TEXT, scanCode(shadowOf(tool).getNextStartedActivity()).getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA"));
    }

    /** Picks the picture in the scanner page's album; returns what the tool page opens next. */
    private Intent pickInAlbum(Bitmap picture) throws Exception {
        // Robolectric's SystemClock.sleep moves the emulated clock forward one second instead of
        // waiting, so each call of this helper clicks at least a second after the previous one.
        SystemClock.sleep(1000);
        tool.findViewById(R.id.ll_scan_qr_code).performClick();
        ScanActivity page = Robolectric.buildActivity(ScanActivity.class,
                shadowOf(tool).getNextStartedActivity()).setup().get();
        File file = new File(tool.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        page.findViewById(R.id.album_button).performClick();
        // The album button starts an activity for result; its request intent is needed to deliver
        // the answer to the right request.
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        // Returns the picked file as a file URI with RESULT_OK, which the page decodes like a
        // camera frame and then finishes.
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertTrue(page.isFinishing());
        return shadowOf(tool).getNextStartedActivity();
    }

    @Test
    public void albumPictureIsReadAsAFrameIs() throws Exception {
        // Reading the picked picture needs the media images permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Intent result = pickInAlbum(QrCodeGenerator.createQrCode(TEXT));
        assertEquals(TEXT, result.getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA"));

        // A blank picture holds no code: the page still finishes, and a toast reports the failure.
        pickInAlbum(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
        // Takes the toast's text from the standard message view inside its layout.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("未识别到二维码", toast.getText().toString());
    }

    @Test
    public void backCancelsAndPlainFrameHoldsNoCode() {
        List<Integer> codes = new ArrayList<>();
        // Starts the scanner through ScanLauncher directly, with a callback that records every
        // result code it receives.
        ScanLauncher.startScan(tool, new MNScanConfig.Builder().㹶(), (code, data) -> codes.add(code));
        ScanActivity page = Robolectric.buildActivity(ScanActivity.class,
                shadowOf(tool).getNextStartedActivity()).setup().get();

        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        // decode returns null for a bitmap without a code, rather than throwing.
        assertNull(ScanLauncher.decode(blank));
        // Back is reported to the callback exactly once, as RESULT_CANCEL.
        page.onBackPressed();
        assertEquals(List.of(ScanLauncher.RESULT_CANCEL), codes);
    }

    @Test
    public void emptyTextMakesNoCode() {
        // The generator makes no bitmap for empty text and returns null.
        assertNull(QrCodeGenerator.createQrCode(""));
    }
}
