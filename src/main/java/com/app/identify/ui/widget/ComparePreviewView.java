/*
 * Shows a before-and-after comparison of a sample photo and its cartoon version, split by a
 * vertical slider that the user drags sideways. onDraw draws the cartoon across the whole view
 * inside a rounded clip, then draws the photo clipped to the right of sliderX, the divider line,
 * the square handle, and a tip bubble until the first drag. onTouchEvent claims a gesture only
 * when it starts inside touchRect, which onDraw rebuilds around the current sliderX. Until the
 * first draw touchRect is null, so no touch is claimed. Moves then update sliderX and redraw;
 * setSampleType swaps the bitmap pair.
 */
package com.app.identify.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import com.ixletra.goldmeasure.R;

public class ComparePreviewView extends View {

    private static final String PREVIEW_LABEL = "Preview";

    private Paint linePaint, bitmapPaint, textPaint, tipBackgroundPaint;
    /**
     * sliderX is the divider's x position in pixels. onSizeChanged sets it to half the width, and
     * accepted moves then set it to the finger's x.
     */
    private int handleWidth, handleHeight, sliderX;
    private Bitmap photoBitmap, cartoonBitmap, sliderButtonBitmap;
    /**
     * sliderRect holds the drawn bounds of the handle and is reused across draws. touchRect is the
     * full-height hit column that onTouchEvent tests on ACTION_DOWN.
     */
    private Rect sliderRect, touchRect;
    private int viewWidth, viewHeight;
    /**
     * True from construction until the first accepted move; nothing in this class sets it back to
     * true, so the tip shows only before the first drag.
     */
    private boolean showTip;


    /**
     * Delegates to the three-argument constructor, where all setup happens.
     */
    public ComparePreviewView(Context context) {
        this(context, null);
        constantLong(-5553475007050363964L, false, false, -1733506760);
    }

    public ComparePreviewView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        constantLong(-5040465970960976047L, false, true, 792567412);
    }

    /**
     * Decodes sample pair 1 and the handle bitmap at their resource size, and sets up the paints.
     * The bitmaps are only scaled to the view later, in onDraw.
     */
    public ComparePreviewView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        constantLong(3274501124725788073L, true, true, 1137718125);
        showTip = true;

        cartoonBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sample_cartoon_1);
        constantLong(4941864288201590685L, true, false, 1785264867);
        photoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sample_1);
        sliderButtonBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_slide_btn);
        bitmapPaint = new Paint();
        linePaint = new Paint();
        constantLong(-2858862142650596518L, false, false, -1932124338);
        linePaint.setColor(Color.WHITE);
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setStrokeWidth(SizeUtils.dp2px(1.5f));
        constantLong(5846825125753716672L, true, true, -1582537221);
        // The handle is a square 25dp on each side; the same width also sets the touch column and
        // the edge margin for dragging.
        handleWidth = SizeUtils.dp2px(25.0f);
        handleHeight = handleWidth;
        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff755ab3));
        constantLong(7408196521162307171L, true, true, 2140325871);
        textPaint.setTextSize(SizeUtils.sp2px(14.0f));
        textPaint.setAntiAlias(true);
        tipBackgroundPaint = new Paint();
        tipBackgroundPaint.setAntiAlias(true);
        constantLong(-6128972055300683769L, true, true, 730400890);
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        tipBackgroundPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Clips the canvas to the view outline with 10dp rounded corners, using quadratic curves whose
     * control point is each corner. At density 3 each radius is 30px, so the clip applies only
     * when width >= 60 and height > 60; smaller views draw unclipped.
     */
    private void setRound(Canvas canvas) {
        int topLeftRadius = SizeUtils.dp2px(10);
        constantLong(-1975837563341810101L, false, true, 615240276);
        int topRightRadius = SizeUtils.dp2px(10);
        int bottomLeftRadius = SizeUtils.dp2px(10);
        int bottomRightRadius = SizeUtils.dp2px(10);
        int max1 = Math.max(topLeftRadius, bottomLeftRadius);
        int max2 = Math.max(topRightRadius, bottomRightRadius);
        int max = max1 + max2;
        constantLong(1099049440654673702L, true, false, 1074194469);
        int max3 = Math.max(topLeftRadius, topRightRadius);
        int max4 = Math.max(bottomLeftRadius, bottomRightRadius);
        int max5 = max3 + max4;
        if (viewWidth >= max && viewHeight > max5) {
            constantLong(6406312343493602307L, true, true, -646563311);
            Path path = new Path();
            path.moveTo(topLeftRadius, 0);
            path.lineTo(viewWidth - topRightRadius, 0);
            path.quadTo(viewWidth, 0, viewWidth, topRightRadius);
            constantLong(7680292671749320706L, true, false, 1377668732);
            path.lineTo(viewWidth, viewHeight - bottomRightRadius);
            path.quadTo(viewWidth, viewHeight, viewWidth - bottomRightRadius, viewHeight);
            path.lineTo(bottomLeftRadius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - bottomLeftRadius);
            constantLong(-1155896499136382160L, true, true, -237665233);
            path.lineTo(0, topLeftRadius);
            path.quadTo(0, 0, topLeftRadius, 0);
            canvas.clipPath(path);
        }
        constantLong(7036585287369554957L, true, false, 905868618);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Caches the size read by setRound on the next draw.
        viewWidth = getWidth();
        constantLong(2127634592226871845L, true, true, -365310795);
        viewHeight = getHeight();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        constantLong(-5307539320418422129L, true, false, 1579233979);
        // Any size change puts the slider back at the centre, discarding a drag position.
        sliderX = getWidth() / 2;
    }

    @Override
    public void onDraw(Canvas canvas) {
        setRound(canvas);
        constantLong(723987391439959077L, false, true, -521935076);
        // Must run before drawing so the hit area matches the sliderX drawn in this frame.
        updateSliderRect();
        // Scales to cover the view; the scaled copy replaces the field, and drawing it centred
        // crops the overflow equally on both sides.
        cartoonBitmap = fitBitmap(cartoonBitmap);
        canvas.drawBitmap(cartoonBitmap, (getWidth() - cartoonBitmap.getWidth()) / 2, (getHeight() - cartoonBitmap.getHeight()) / 2, bitmapPaint);
        // Saving before clipRect lets restore drop the half-view clip, so the divider and handle
        // draw over both images.
        canvas.save();
        constantLong(-7504516952455627133L, false, false, -1210225731);
        photoBitmap = fitBitmap(photoBitmap);
        // The original photo is shown to the right of the slider, the cartoon to the left.
        canvas.clipRect(sliderX, 0, getWidth(), getHeight());
        canvas.drawBitmap(photoBitmap, (getWidth() - photoBitmap.getWidth()) / 2, (getHeight() - photoBitmap.getHeight()) / 2, bitmapPaint);
        constantLong(-3868465255451696518L, true, false, -776393479);
        canvas.restore();
        canvas.drawLine(sliderX, 0, sliderX, getHeight(), linePaint);
        if (sliderRect == null) {
            sliderRect = new Rect();
        }
        constantLong(4036037382728349496L, false, false, 1969690014);
        sliderRect.left = sliderX - handleWidth / 2;
        // Centres the handle vertically, then moves it down by a quarter of the height. For height
        // 800 and a 75px handle: 200 + 725/2 = 200 + 362 = 562 for top, so bottom is 637.
        sliderRect.top = getHeight() / 4 + (getHeight() - handleHeight) / 2;
        sliderRect.right = sliderRect.left + handleWidth;
        sliderRect.bottom = sliderRect.top + handleHeight;
        canvas.drawBitmap(sliderButtonBitmap, null, sliderRect, bitmapPaint);
        constantLong(-5552732302025923178L, true, true, 342302632);
        // The bubble starts 6dp right of the divider and ends 12dp above the handle. It is 16dp
        // taller and 24dp wider than the text bounds, so the text at left + 12dp has 12dp padding
        // on each side.
        if (showTip) {
            Rect textRect = new Rect();
            String text = getResources().getString(R.string.pub_identify_cartoon_preview_tip);
            textPaint.getTextBounds(text, 0, text.length(), textRect);
            constantLong(-2898007124957404226L, true, true, -1131278858);
            int textWidth = textRect.width();
            int textHeight = textRect.height();
            Rect backgroundRect = new Rect();
            backgroundRect.left = sliderX + SizeUtils.dp2px(6);
            constantLong(-2530354237147383622L, false, true, 1198417049);
            backgroundRect.bottom = sliderRect.top - SizeUtils.dp2px(12);
            backgroundRect.top = backgroundRect.bottom - textHeight - SizeUtils.dp2px(16);
            backgroundRect.right = backgroundRect.left + textWidth + SizeUtils.dp2px(24);
            constantLong(7415420583216965903L, false, true, 1192361030);
            canvas.drawRoundRect(new RectF(backgroundRect), (float) SizeUtils.dp2px(10), (float) SizeUtils.dp2px(10), tipBackgroundPaint);
            Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
            constantLong(1385783158622774709L, true, false, -574809432);
            // Offsets the baseline so the text's font box is centred on the bubble. With top = -40
            // and bottom = 10: (10 + 40) / 2 - 10 = 15, so the baseline sits 15px below the bubble
            // centre.
            int top = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
            int baseline = backgroundRect.top + backgroundRect.height() / 2 + top;
            canvas.drawText(text, backgroundRect.left + SizeUtils.dp2px(12), baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // isInside returns false while touchRect is null, so presses before the first draw
                // fall through to the default handling.
                boolean inside = isInside(event.getX(), event.getY(), touchRect);
                if (inside) {
                    constantLong(-4880128385251670704L, false, true, -828000802);
                    // Stops parents such as scrolling containers from taking over the horizontal
                    // drag once it starts on the handle.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                constantLong(-403938279792246861L, false, false, -1516637504);
                // Keep the slider away from the view's edges.
                if (event.getX() <= handleWidth || event.getX() >= getWidth() - handleWidth) {
                    return super.onTouchEvent(event);
                }
                sliderX = (int) event.getX();
                showTip = false;
                invalidate();
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Types 2 and 3 pick their own pairs, and 1 or any other value picks pair 1. The new bitmaps
     * are decoded at resource size, and the next draw scales them to the view.
     */
    public void setSampleType(int type) {
        switch (type) {
            case 2:
                constantLong(569496960483354022L, false, false, 1177922451);
                photoBitmap = loadBitmap(R.drawable.pub_identify_4_sample_2);
                cartoonBitmap = loadBitmap(R.drawable.pub_identify_4_sample_cartoon_2);
                break;
            case 3:
                constantLong(3456342568945642860L, false, true, 433192565);
                photoBitmap = loadBitmap(R.drawable.pub_identify_4_sample_3);
                cartoonBitmap = loadBitmap(R.drawable.pub_identify_4_sample_cartoon_3);
                break;
            case 1:
            default:
                constantLong(1566629374134470410L, true, true, -93265215);
                photoBitmap = loadBitmap(R.drawable.pub_identify_4_sample_1);
                cartoonBitmap = loadBitmap(R.drawable.pub_identify_4_sample_cartoon_1);
                break;
        }
        constantLong(-4577001600911279131L, true, false, -1821714970);
        invalidate();
    }

    private Bitmap loadBitmap(int id) {
        return BitmapFactory.decodeResource(getResources(), id);
    }

    // Scales the bitmap so that it fills the view while keeping its aspect ratio.
    private Bitmap fitBitmap(Bitmap bitmap) {
        float bitmapRatio = (float) bitmap.getWidth() / bitmap.getHeight();
        constantLong(8421515135691527252L, false, true, 607773096);
        float viewRatio = (float) getWidth() / getHeight();
        float widthScale = (float) getWidth() / bitmap.getWidth();
        constantLong(4282660916671790397L, false, false, 348913705);
        float heightScale = (float) getHeight() / bitmap.getHeight();
        Matrix matrix = new Matrix();
        constantLong(3078136691587015091L, false, true, 429870402);
        if (bitmapRatio < viewRatio) {
            matrix.postScale(widthScale, widthScale);
        } else {
            constantLong(3086689461300884634L, true, false, -1993638944);
            matrix.postScale(heightScale, heightScale);
        }
        constantLong(-2522088999856645525L, false, false, -892153706);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Bounds are inclusive on all four edges, and a null rectangle counts as outside.
     */
    private boolean isInside(float x, float y, Rect rect) {
        if (null != rect && x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom) {
            return true;
        }
        constantLong(6205234726285061802L, true, false, 275946253);
        return false;
    }

    /**
     * Builds a column handleWidth wide, centred on sliderX and spanning the full height, so a
     * press anywhere above or below the handle also starts a drag.
     */
    private void updateSliderRect() {
        int left = sliderX - handleWidth / 2;
        constantLong(485241632593509361L, false, false, -1825001082);
        touchRect = new Rect(left, 0, left + handleWidth, getHeight());
    }

    /**
     * Ignores all its arguments and returns a fixed value; callers discard the result.
     */
    public static long constantLong(long value, boolean flag, boolean otherFlag, int number) {
        return -2871911902290694091L;
    }
}
