/*
 * Builds its layout in code: a full-screen CameraView, a hint line from ScanLauncher's config and,
 * when the config enables it, an album button. The camera runs between onResume and onPause, and
 * each preview frame goes to onFrameData, which decodes it with ScanLauncher.decode. The delivered
 * flag is touched only on the main thread and lets at most one result (text, error or cancel)
 * reach ScanLauncher, whichever path finishes first.
 */
package app.scanner;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.UriUtils;
import com.ixletra.goldmeasure.R;

import app.camera.CameraController;
import app.identify.ImagePicker;
import calvavel.olurwc4.fygcfgcrx1.kbp3.gossnlgvt5.yermadv4.CameraView;

/**
 * The scanner page: the camera preview's frames are decoded until a code is found, then the page
 * closes and ScanLauncher hands the text on. When the config shows the album, a picked picture is
 * decoded the same way (no code in it answers an error). Back cancels.
 */
public class ScanActivity extends Activity {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CameraView cameraView;
    private boolean delivered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        cameraView = new CameraView(this);
        root.addView(cameraView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        TextView hint = new TextView(this);
        hint.setTextColor(Color.WHITE);
        // A missing config leaves the hint empty instead of failing.
        hint.setText(ScanLauncher.getConfig() != null ? ScanLauncher.getConfig().getScanHintText() : null);
        root.addView(hint, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));
        if (ScanLauncher.getConfig() != null && ScanLauncher.getConfig().isShowPhotoAlbum()) {
            TextView album = new TextView(this);
            album.setId(R.id.album_button);
            album.setTextColor(Color.WHITE);
            album.setPadding(40, 40, 40, 40);
            album.setText(R.string.identify_camera_album);
            // ImagePicker is started from this activity, and its answer arrives in
            // onActivityResult.
            album.setOnClickListener(v -> ImagePicker.getInstance().requestGalleryPermission(this, null));
            root.addView(album, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        }
        setContentView(root);
        cameraView.getCameraControl().setPreviewCallback(new CameraController.FrameCallback() {
            @Override
            public int onFrame(byte[] data, int rotation, boolean success) {
                // Answers the controller with 0 when the frame held a code and 1 when it did not.
                return onFrameData(data) ? 0 : 1;
            }
        });
    }

    /** Decodes one JPEG preview frame; true when it held a code (the page then closes). */
    boolean onFrameData(byte[] jpeg) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        final String text = ScanLauncher.decode(bitmap);
        if (text == null) {
            return false;
        }
        // The result is handled through the main handler, so delivered is only read and written on
        // the main thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Several frames can find a code before this runs, and the flag lets only the
                // first one close the page and deliver.
                if (!delivered) {
                    delivered = true;
                    // finish comes before delivery, so the page is already closing when
                    // ScanLauncher passes the text on.
                    finish();
                    ScanLauncher.deliverText(text);
                }
            }
        });
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4000: ImagePicker's album pick.
        if (requestCode == 4000 && resultCode == RESULT_OK && data != null && !delivered) {
            delivered = true;
            finish();
            // The picked URI becomes a file and then a bitmap, which is decoded the same way as a
            // camera frame.
            String text = ScanLauncher.decode(ImageUtils.getBitmap(UriUtils.uri2File(data.getData())));
            if (text != null) {
                ScanLauncher.deliverText(text);
            } else {
                // A picture with no readable code answers RESULT_ERROR with a message under
                // INTENT_KEY_RESULT_ERROR.
                ScanLauncher.deliver(ScanLauncher.RESULT_ERROR,
                        new Intent().putExtra(ScanLauncher.INTENT_KEY_RESULT_ERROR, "未识别到二维码"));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        cameraView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        cameraView.stop();
    }

    @Override
    public void onBackPressed() {
        // super closes the page first, and the cancel goes out only when no text or error was
        // delivered before.
        super.onBackPressed();
        if (!delivered) {
            delivered = true;
            ScanLauncher.deliver(ScanLauncher.RESULT_CANCEL, new Intent());
        }
    }
}
