/*
 * Shows a zoomable image with numbered filled circles drawn over it at the positions in a list of
 * location beans. On every draw, onDraw reads the image's current display rectangle and drawable
 * bounds. From these it derives a per-axis scale and an offset that map bean coordinates into view
 * pixels. In sample mode it also rescales against a fixed reference size chosen by the count type.
 * drawMarkers then runs twice, circles first and numbers second, so no circle covers an earlier
 * label.
 */
package app.pub.identify.ui.count.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

import app.cartoon.history.LocationBean;
import com.ixletra.goldmeasure.R;

public class CountMarkerView extends PhotoView {
    private static final String TAG = CountMarkerView.class.getSimpleName();

    /**
     * Null means no overlay is drawn; null elements are skipped, but they still use up a number,
     * since each label is the list index plus one.
     */
    private List<LocationBean> locations;
    private Paint circlePaint;
    private Paint textPaint;
    private int countType;
    private boolean showSample;
    /**
     * Ratio of the drawable bounds to the reference sample size; stays 1 unless sample mode is on
     * with a recognised count type.
     */
    private float widthScale;
    private float heightScale;
    private RectF displayRect;
    private Rect drawableBounds;
    /**
     * Bean coordinates are multiplied by these and shifted by offsetX/offsetY to land on the
     * zoomed image; markerScale takes one of them to size the circles.
     */
    private float scaleX;
    private float scaleY;
    private float markerScale;
    private float offsetX;
    private float offsetY;

    public CountMarkerView(Context context) {
        this(context, null);
    }

    public CountMarkerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountMarkerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        widthScale = 1.0f;
        heightScale = 1.0f;
        displayRect = null;
        drawableBounds = null;
        scaleX = 1.0f;
        scaleY = 1.0f;
        markerScale = 1.0f;
        offsetX = 0.0f;
        offsetY = 0.0f;
        init(context);
    }

    private void init(Context context) {
        initPaints();
    }

    /**
     * Example: type 1201 with bounds 1333x1000 gives widthScale 1333/2666 = 0.5 and heightScale
     * 1000/2000 = 0.5. Null bounds leave the earlier values untouched.
     */
    private void computeScale(Rect drawableBounds) {
        if (drawableBounds == null) {
            return;
        }
        float drawableWidth = 0f;
        float drawableHeight = 0f;
        switch (countType) {
            case 1201:
                // Reference sample image size
                drawableWidth = 2666f;
                drawableHeight = 2000f;
                break;
            case 1202:
            case 1203:
                // Reference sample image size
                drawableWidth = 334f;
                drawableHeight = 263f;
                break;
        }
        if (drawableWidth != 0f && drawableHeight != 0f) {
            widthScale = (float) drawableBounds.width() / drawableWidth;
            heightScale = (float) drawableBounds.height() / drawableHeight;
        }

        String sampleWidthScale = "sampleWidthScale--->" + widthScale;
        String sampleHeightScale = "sampleHeightScale--->" + heightScale;
    }

    private void initPaints() {
        /*Circle*/
        circlePaint = new Paint();
        circlePaint.setColor(getResources().getColor(R.color.pub_identify_ff12da4c));
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // With FILL_AND_STROKE the stroke extends half its width beyond the radius passed to
        // drawCircle.
        circlePaint.setStrokeWidth(10);
        /*Text*/
        textPaint = new Paint();
        // Only a starting value; drawMarkers overwrites the size for every marker.
        textPaint.setTextSize(SizeUtils.sp2px(6));
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    private Rect getTextRect(String text) {
        Rect textRect = new Rect();
        // Empty text yields a zero-size rectangle, so the label position falls on the circle
        // centre itself.
        if (StringUtils.isEmpty(text)) {
            return textRect;
        }
        textPaint.getTextBounds(text, 0, text.length(), textRect);
        return textRect;
    }

    /**
     * type 1 draws circles, type 2 draws numbers, and any other value draws nothing. Example: left
     * 100, top 50, width 40, height 30, all scales 0.5, offset (10,20) gives diameter 15, corner
     * (60,45), radius 7.5 and centre (67.5,52.5).
     */
    private void drawMarkers(Canvas canvas, int type) {
        for (int i = 0; i < locations.size(); i++) {
            LocationBean loc_bean = locations.get(i);
            if (loc_bean == null) {
                continue;
            }

            float markWidth = Math.min(loc_bean.getWidth(), loc_bean.getHeight()) * markerScale;

            // The bean's left/top is treated as the circle's top-left corner, so the centre is
            // found by adding the radius on both axes.
            float cx = loc_bean.getLeft() * scaleX + offsetX;
            float cy = loc_bean.getTop() * scaleY + offsetY;

            float cr = markWidth / 2f;
            /*Location*/
            float location1 = cx + cr;
            float location2 = cy + cr;
            /*Text*/
            int pos = i + 1;
            String text = pos + "";
            if (textPaint != null) {
                // The text size must be set before measuring, so that the bounds match the drawn
                // label; the label height then follows the radius.
                textPaint.setTextSize(cr);
            }
            Rect textrect = getTextRect(text);
            // Shifts the baseline down and left by half the text bounds, which centres the number
            // on the circle.
            float x1 = location1 - textrect.width() / 2f;
            float y1 = location2 + textrect.height() / 2f;
            if (canvas != null) {
                if (type == 1) {
                    canvas.drawCircle(location1, location2, cr, circlePaint);
                } else if (type == 2) {
                    canvas.drawText(text, x1, y1, textPaint);
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The image is drawn first so the markers sit on top of it.
        super.onDraw(canvas);
        if (locations != null) {
            displayRect = getDisplayRect();
            String displayRectLog = "displayRect--->" + displayRect;
            String displayRectWidth = "displayRectWidth--->" + (displayRect != null ? displayRect.width() : 0f);
            String displayRectHeight = "displayRectHeight--->" + (displayRect != null ? displayRect.height() : 0f);

            // Reset on every frame so values from an earlier drawable or zoom do not carry over.
            // widthScale and heightScale are reset only when sample mode is off.
            drawableBounds = null;
            scaleX = 1.0f;
            scaleY = 1.0f;
            markerScale = 1.0f;
            offsetX = 0.0f;
            offsetY = 0.0f;

            // Without a drawable, bounds stay null and the scales stay 1, so beans are drawn in
            // raw pixels plus the display offset.
            if (getDrawable() != null) {
                drawableBounds = getDrawable().getBounds();
                if (showSample) {
                    computeScale(drawableBounds);
                } else {
                    widthScale = 1.0f;
                    heightScale = 1.0f;
                }
            }

            if (displayRect != null) {
                offsetX = displayRect.left;
                offsetY = displayRect.top;

                if (drawableBounds != null) {
                    // Example: display width 1000, drawable width 2000, widthScale 1 gives scaleX
                    // 0.5.
                    scaleX = ((float) displayRect.width()) / ((float) drawableBounds.width()) * widthScale;
                    scaleY = ((float) displayRect.height()) / ((float) drawableBounds.height()) * heightScale;

                    String widthScale = "widthScale--->" + scaleX;
                    String heightScale = "heightScale--->" + scaleY;
                }
                // The scale of the longer display side sets the marker size.
                markerScale = displayRect.width() > displayRect.height() ? scaleX : scaleY;
            }
            drawMarkers(canvas, 1);
            drawMarkers(canvas, 2);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        String measureWidth = "measureWidth--->" + getMeasuredWidth();
        String measureHeight = "measureHeight--->" + getMeasuredHeight();
    }

    /**
     * Does not invalidate; the new type and sample mode apply from the next draw.
     */
    public void setCountTypeAndSample(int countType, boolean showSample) {
        this.countType = countType;
        this.showSample = showSample;
    }

    public void setLocationBeanList(List<LocationBean> locations) {
        this.locations = locations;
        invalidate();
    }
}
