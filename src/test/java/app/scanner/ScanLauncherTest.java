package app.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.maning.mlkitscanner.scan.model.MNScanConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import qrcode.QrCodeGenerator;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanLauncherTest {

    /** A code made by the QR creator, seen by the scanner page's camera, comes back as its text. */
    @Test
    public void scannerPageReadsCodeMadeByCreator() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        List<Intent> answers = new ArrayList<>();
        List<Integer> codes = new ArrayList<>();
        ScanLauncher.startScan(caller, new MNScanConfig.Builder().㹶(), (code, data) -> {
            codes.add(code);
            answers.add(data);
        });
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), started.getComponent().getClassName());
        ScanActivity page = Robolectric.buildActivity(ScanActivity.class, started).setup().get();

        Bitmap code = QrCodeGenerator.createQrCode("https://example.com/goods?id=42");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        code.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        assertTrue(page.onFrameData(jpeg.toByteArray()));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(ScanLauncher.RESULT_SUCCESS), codes);
        assertEquals(List.of("https://example.com/goods?id=42"),
                answers.get(0).getStringArrayListExtra(ScanLauncher.INTENT_KEY_RESULT_SUCCESS));
        assertTrue(page.isFinishing());
    }

    @Test
    public void backCancelsAndPlainFrameHoldsNoCode() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> codes = new ArrayList<>();
        ScanLauncher.startScan(caller, new MNScanConfig.Builder().㹶(), (code, data) -> codes.add(code));
        ScanActivity page = Robolectric.buildActivity(ScanActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();

        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        assertNull(ScanLauncher.decode(blank));
        page.onBackPressed();
        assertEquals(List.of(ScanLauncher.RESULT_CANCEL), codes);
    }

    @Test
    public void emptyTextMakesNoCode() {
        assertNull(QrCodeGenerator.createQrCode(""));
    }
}
