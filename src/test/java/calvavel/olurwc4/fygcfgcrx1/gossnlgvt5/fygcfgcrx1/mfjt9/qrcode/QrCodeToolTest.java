/*
 * Goes through the QR tool's three screens. Text typed into the generator starts the creator,
 * whose shown bitmap must decode back to the same text. The creator's complete button opens the
 * preview, whose save button writes the image under DCIM/scan, where it is decoded again. Each
 * screen is built from the intent the one before it started, and the ad SDK is started before and
 * ended after the test.
 */
package calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.mfjt9.qrcode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import app.scanner.ScanLauncher;
import app.ads5.AdSdkStart;
import com.ixletra.goldmeasure.HostMediaStore;
import com.ixletra.goldmeasure.R;

/**
 * The QR tool the grid opens: a code made from the typed text reads back as that text, and its preview saves it to the
 * album.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeToolTest {

    /**
     * A URL with a path and query, so the round trip must keep its punctuation intact.
     */
    private static final String TEXT = "https://example.com/goods?id=42";
    private GenerateQrCodeActivity page;

    @Before
    public void openTheTool() {
        AdSdkStart.begin(RuntimeEnvironment.getApplication());
        // The camera permission is granted before the generator is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        page = Robolectric.buildActivity(GenerateQrCodeActivity.class).setup().get();
    }

    @After
    public void stopTheAdSdk() {
        AdSdkStart.end();
    }

    @Test
    public void codeMadeFromTypedTextReadsBackAndIsSaved() throws Exception {
        ((EditText) page.findViewById(R.id.et_content)).setText(TEXT);
        page.findViewById(R.id.tv_create_qr_code).performClick();
        Intent create = shadowOf(page).getNextStartedActivity();
        CreateQrCodeActivity creator = Robolectric.buildActivity(CreateQrCodeActivity.class, create).setup().get();

        ImageView code = creator.findViewById(R.id.iv_qr_code);
        // Native graphics mode gives the bitmap real pixels, so decoding it checks the drawn code,
        // not just that an image was set.
        assertEquals(TEXT, ScanLauncher.decode(((BitmapDrawable) code.getDrawable()).getBitmap()));
        creator.findViewById(R.id.tv_complete).performClick();
        Intent preview = shadowOf(creator).getNextStartedActivity();
        // The complete button opens the preview with an intent that is reused below to build it.
        assertEquals(QrCodePreviewActivity.class.getName(), preview.getComponent().getClassName());
        HostMediaStore.register();
        // The host media store is registered and image media permission granted before the preview
        // screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        QrCodePreviewActivity shown = Robolectric.buildActivity(QrCodePreviewActivity.class, preview).setup().get();
        shown.findViewById(R.id.tv_save).performClick();
        // The saved file is looked up in the scan subfolder of the public DCIM folder. The first
        // entry listed is the one decoded, so exactly one saved file is expected there.
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "scan").listFiles();
        assertEquals(TEXT, ScanLauncher.decode(BitmapFactory.decodeFile(saved[0].getPath())));
    }
}
