/*
 * Wraps a camera controller in a FrameLayout. The constructor creates the controller and adds its
 * preview view as the only child, and the lifecycle methods pass straight through to it. A mask
 * type set by setMaskType makes dispatchDraw darken everything outside a centred, card-shaped
 * rectangle drawn over the preview. takePicture registers a frame listener that decodes the
 * delivered bytes, rotates the bitmap, saves it and then reports it.
 */
package calvavel.olurwc4.fygcfgcrx1.kbp3.gossnlgvt5.yermadv4;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileOutputStream;

import app.camera.CameraController;
import app.scan.camera.core.device.legacy.LegacyCameraController;

/**
 * Camera preview page element: holds the preview of a {@link LegacyCameraController}, draws the
 * card frame of the certificate pages, and saves a taken picture to a file.
 */
public class CameraView extends FrameLayout {

    /** Screen rotation in degrees (0, 90, 180, 270) handed to the controller. */
    public @interface Format {
    }

    public interface CameraCallback {
        void onPictureTaken(Bitmap bitmap);
    }

    public static final int MASK_TYPE_NONE = 0;
    public static final int MASK_TYPE_ID_CARD_FRONT = 1;
    public static final int MASK_TYPE_BANK_CARD = 11;

    /**
     * Created once in the constructor and never replaced. Every public camera method below
     * delegates to it, and getCameraControl exposes it for direct calls.
     */
    private final CameraController cameraControl;
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused by every dispatchDraw call so drawing allocates no rectangle; it is recomputed from
     * the current size each time.
     */
    private final RectF frameRect = new RectF();
    /**
     * MASK_TYPE_NONE skips all mask drawing. Any other value, not only 1 or 11, draws the same
     * card frame.
     */
    private int maskType = MASK_TYPE_NONE;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cameraControl = new LegacyCameraController(context);
        addView(cameraControl.getPreviewView());
        // ARGB colour with alpha 0x99 (153 of 255) over black, so the preview stays visible
        // through the darkened border.
        maskPaint.setColor(0x99000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4f);
        setWillNotDraw(false);
    }

    public CameraController getCameraControl() {
        return cameraControl;
    }

    public void start() {
        cameraControl.start();
    }

    public void stop() {
        cameraControl.stop();
    }

    public void pause() {
        cameraControl.pause();
    }

    /**
     * Resumes the preview and opens the camera now (when allowed) rather than only once the
     * preview's surface exists, so a picture can be taken as soon as the page shows.
     */
    public void resume() {
        cameraControl.resume();
        cameraControl.start();
    }

    public void release() {
        cameraControl.release();
    }

    /**
     * Same call as start(); startPreview and stopPreview are aliases of start and stop.
     */
    public void startPreview() {
        cameraControl.start();
    }

    public void stopPreview() {
        cameraControl.stop();
    }

    /**
     * Passes the rotation to the controller unchanged. The Format annotation carries no value
     * check, so any int reaches setFormat.
     */
    public void setOrientation(@Format int rotation) {
        cameraControl.setFormat(rotation);
    }

    /** 1: front of an ID card, 11: bank card; both are framed in the card's 85.6 x 54 ratio. */
    public void setMaskType(int maskType, Context context) {
        // Only the stored type changes. invalidate schedules a redraw, so the mask appears or
        // disappears on the next frame.
        this.maskType = maskType;
        invalidate();
    }

    /**
     * Takes a picture, writes it (turned upright) to the given file as JPEG, then hands the
     * bitmap, or null on failure, to the callback on the camera's thread.
     */
    public void takePicture(final File file, final CameraCallback callback) {
        cameraControl.setFrameListener(new CameraController.FrameListener() {
            @Override
            public void onFrame(byte[] data, int rotation, boolean isOrientationEnabled) {
                // Stays null if decoding fails, so the callback can receive null even when no
                // exception was thrown.
                Bitmap bitmap = null;
                try {
                    bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    // A rotation of zero keeps the decoded bitmap as it is. Otherwise, for example
                    // with 90, the matrix turns a 4000x3000 frame into a 3000x4000 bitmap,
                    // filtered because the last argument is true.
                    if (bitmap != null && rotation != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(rotation);
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    }
                    // With a null file the bitmap is still rotated and passed to the callback; it
                    // is just not written.
                    if (bitmap != null && file != null) {
                        // try-with-resources closes the stream even when compress throws. JPEG
                        // quality is 90 of 100.
                        try (FileOutputStream out = new FileOutputStream(file)) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                    // Any Throwable discards the bitmap, so the callback sees null rather than a
                    // partly saved result. This includes an OutOfMemoryError while decoding or
                    // rotating and an IOException from the file.
                    bitmap = null;
                }
                // The callback runs whether or not saving worked; a null callback just drops the
                // result.
                if (callback != null) {
                    callback.onPictureTaken(bitmap);
                }
            }
        });
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children, that is the preview, are drawn first so the mask and frame land on top of
        // them.
        super.dispatchDraw(canvas);
        if (maskType == MASK_TYPE_NONE) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        // The frame is 85% of the view's width and keeps the card's 85.6:54 ratio. For a 1000x1600
        // view the frame is 850 by about 536.2, so top is about 531.9, bottom about 1068.1, left
        // 75 and right 925.
        float frameWidth = width * 0.85f;
        float frameHeight = frameWidth * 54f / 85.6f;
        frameRect.set((width - frameWidth) / 2, (height - frameHeight) / 2,
                (width + frameWidth) / 2, (height + frameHeight) / 2);
        // Four rectangles cover everything outside the frame without overlapping: full-width bands
        // above and below, then left and right strips between top and bottom. The translucent
        // paint is therefore never doubled.
        canvas.drawRect(0, 0, width, frameRect.top, maskPaint);
        canvas.drawRect(0, frameRect.bottom, width, height, maskPaint);
        canvas.drawRect(0, frameRect.top, frameRect.left, frameRect.bottom, maskPaint);
        canvas.drawRect(frameRect.right, frameRect.top, width, frameRect.bottom, maskPaint);
        // The white 4 px stroke outlining the clear card area is drawn last.
        canvas.drawRect(frameRect, framePaint);
    }
}
