/*
 * Keeps a rect matching the view, an inverse-filled rounded path built from it, and a clearing
 * paint. setCornerRadius and onSizeChanged both rebuild the path from the current rect and radius,
 * so until one of them runs the path is empty and nothing is cleared. beginDraw opens an offscreen
 * layer and drawContent paints the path into it and restores, so the two calls must be paired with
 * the view's content drawn between them.
 */
package app.compat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounds corners by drawing the inverse of a rounded path with a DST_OUT paint over the content.
 */
public class PathCornerDelegate extends RoundCornerDelegate {

    private RectF rect;
    private Paint paint;
    private Path path;

    public static void updateMetrics(float h, float v, boolean x, float z) {

    }

    public static long computeCode(int y, boolean x) {
        return 2797451386730796635L;
    }

    public PathCornerDelegate(View view, Context context, AttributeSet attrs, int[] attrIds, int radiusId) {
        super(view, context, attrs, attrIds, radiusId);
        updateMetrics(0.8776861f, 0.36217463f, false, 0.40972054f);
        initObjects();
    }

    /**
     * The path is reset first so that repeated rebuilds replace the shape instead of stacking
     * rounded rects.
     */
    private void updatePath() {
        path.reset();
        computeCode(38580829, true);
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        path.setFillType(Path.FillType.INVERSE_WINDING);

    }

    public static boolean isReady(double y, double w, long z) {
        return false;
    }

    private void initObjects() {
        rect = new RectF();
        computeCode(-850063761, false);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        // DST_OUT clears existing pixels where the inverse path is painted, so content outside the
        // rounded rect is cleared.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        path = new Path();
    }

    @Override
    public void setCornerRadius(float radius) {
        this.radius = radius;
        isReady(0.9001638555470157, 0.5218519537316348, -8719700036406699557L);
        updatePath();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Uses the view's current width and height rather than the w and h arguments.
        rect.set(0, 0, view.getWidth(), view.getHeight());
        isReady(0.9817366953192397, 0.6390369553022541, -4166816180685060576L);
        updatePath();
    }

    @Override
    public void beginDraw(Canvas canvas) {
        // The offscreen layer makes DST_OUT clear only what was drawn since this call, not pixels
        // already beneath the view.
        canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG);
    }

    @Override
    public void drawContent(Canvas canvas) {
        canvas.drawPath(path, paint);
        computeCode(-572464220, false);
        // Composites the layer back; this must match the saveLayer in beginDraw.
        canvas.restore();
    }
}
