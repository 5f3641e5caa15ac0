/*
 * Custom view that draws a decoded bitmap through imageMatrix. The matrix starts as a centred fit,
 * then pinch scales it about the focus and drag translates it. Cropping inverts the matrix to turn
 * a view rectangle back into bitmap pixels and copies that region. Rotation makes a new rotated
 * bitmap and refits it. The fit is redone whenever a bitmap is set or the size changes.
 */
package app.ui.image.edit.crop.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Shows a picture fitted into the view, lets it be moved, zoomed and turned, and cuts out the part
 * under a rectangle of the view (the CropFrameView overlay's frame).
 */
public class CropView extends View {
    private final Matrix imageMatrix = new Matrix();
    /**
     * Scratch matrix reused by cropBitmap, so no matrix is allocated per crop.
     */
    private final Matrix inverse = new Matrix();
    private Bitmap bitmap;

    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public CropView(Context context) {
        this(context, null);
    }

    public CropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // postScale applies after the current transform, so each gesture step multiplies
                // the zoom around the fingers' focus point in view coordinates.
                imageMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(),
                        detector.getFocusX(), detector.getFocusY());
                invalidate();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Scroll distances are the old position minus the new one, so they are negated to
                // make the picture follow the finger.
                imageMatrix.postTranslate(-distanceX, -distanceY);
                invalidate();
                return true;
            }
        });
    }

    public void setFilePath(String filePath) {
        // decodeFile returns null for an unreadable file, which clears the picture just as a null
        // path does.
        setBitmap(filePath == null ? null : BitmapFactory.decodeFile(filePath));
    }

    private void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        fitImage();
        invalidate();
    }

    /** Turns the picture by the given degrees (clockwise) and fits it again. */
    public void rotate(int degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix rotation = new Matrix();
        rotation.postRotate(degrees);
        // Width and height swap for 90 or 270 degrees. setBitmap then refits the new bitmap,
        // discarding the current zoom and pan.
        setBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotation, true));
    }

    /** The part of the picture under the given rectangle of this view, or null without a picture. */
    public Bitmap cropBitmap(Rect viewRect) {
        if (bitmap == null || viewRect == null) {
            return null;
        }
        // Inverting maps view coordinates back to bitmap pixels. With scale 0.5 and offset (0,
        // 100), the view rect (50, 150, 250, 350) becomes (100, 100, 500, 500).
        imageMatrix.invert(inverse);
        RectF rect = new RectF(viewRect);
        inverse.mapRect(rect);
        // Edges are rounded and clamped to the bitmap, so a frame that reaches past the picture
        // yields only the overlapping part.
        int left = Math.max(0, Math.round(rect.left));
        int top = Math.max(0, Math.round(rect.top));
        int right = Math.min(bitmap.getWidth(), Math.round(rect.right));
        int bottom = Math.min(bitmap.getHeight(), Math.round(rect.bottom));
        // A frame wholly outside the picture clamps to an empty or negative size and returns null
        // instead of calling createBitmap.
        if (right <= left || bottom <= top) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

    /** Maps the picture's pixels to this view's (scale and translation). */
    public Matrix getImageMatrix() {
        // Returns the live matrix, so a caller's changes alter both the drawing and later crops.
        return imageMatrix;
    }

    private void fitImage() {
        imageMatrix.reset();
        // Before the first layout the view has no size, so the matrix stays identity until
        // onSizeChanged refits it.
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // CENTER keeps the aspect ratio. A 2000x1000 bitmap in a 1000x1000 view scales by 0.5 and
        // shifts down 250 px.
        imageMatrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A resize drops any user zoom and pan, because fitImage resets the matrix.
        fitImage();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, imageMatrix, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // The scale detector always sees the event first to track its state. Drag is skipped
        // during a pinch, so two-finger movement only zooms.
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        // Consuming every event keeps the rest of each gesture coming to this view.
        return true;
    }
}
