/*
 * Draws a bitmap stretched to fixed bounds, with rounded corners when the radius is above zero.
 * Rounding uses a BitmapShader built lazily during draw and cached until the radius or the bounds
 * change.
 */
package ui.corner;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

public class RoundedBitmapDrawer implements CornerDrawer {
    private final RectF bounds = new RectF();
    /**
     * Never negative; zero selects the plain drawBitmap path with no shader.
     */
    private float radius;
    /**
     * Built from the bitmap of the first draw after it was cleared; a different bitmap alone does
     * not rebuild it.
     */
    private Shader shader;

    public RoundedBitmapDrawer(@FloatRange(from = 0.0d) float radius) {
        updateRadius(radius);
    }

    @FloatRange(from = 0.0d)
    public float getRadius() {
        return this.radius;
    }

    public void setRadius(@FloatRange(from = 0.0d) float radius) {
        updateRadius(radius);
    }

    /**
     * Negative input clamps to zero, e.g. -4 gives 0; the shader is dropped only when the stored
     * value actually changes.
     */
    private void updateRadius(@FloatRange(from = 0.0d) float radius) {
        float clamped = Math.max(0.0f, radius);
        if (clamped != this.radius) {
            this.shader = null;
            this.radius = clamped;
        }
    }

    @Override
    public void setBounds(Rect rect) {
        this.bounds.set(rect);
        this.shader = null;
    }

    @Override
    public void draw(Canvas canvas, Paint paint, Bitmap bitmap) {
        if (this.radius == 0.0f) {
            canvas.drawBitmap(bitmap, null, this.bounds, paint);
            return;
        }
        if (this.shader == null) {
            // Shader maps the bitmap onto the current bounds
            Shader.TileMode tileMode = Shader.TileMode.CLAMP;
            this.shader = new BitmapShader(bitmap, tileMode, tileMode);
            Matrix matrix = new Matrix();
            matrix.setTranslate(this.bounds.left, this.bounds.top);
            // Translating then pre-scaling maps bitmap pixel (x, y) to (left + x*sx, top + y*sy);
            // e.g. a 100x50 bitmap in bounds 10,20 to 210,120 gets sx = sy = 2, so its corner
            // 100,50 lands at 210,120.
            matrix.preScale(this.bounds.width() / bitmap.getWidth(), this.bounds.height() / bitmap.getHeight());
            this.shader.setLocalMatrix(matrix);
        }
        paint.setShader(this.shader);
        canvas.drawRoundRect(this.bounds, this.radius, this.radius, paint);
    }

    /**
     * Returns the internal RectF itself, so editing it does not clear the cached shader.
     */
    @NonNull
    public RectF getBounds() {
        return this.bounds;
    }
}
