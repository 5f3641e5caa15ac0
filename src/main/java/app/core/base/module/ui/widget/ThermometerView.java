/*
 * Draws a thermometer on a rounded card: a tube-and-bulb outline, a scale of 74 ticks from -24 to
 * 49 with labels every ten degrees, a °C label, a gradient-filled liquid column whose height
 * follows the current temperature, and a bitmap over the bulb. The constructor allocates every
 * point, rect, path and paint once. onSizeChanged computes all fixed geometry from the view size.
 * onDraw combines that geometry with currentTemperature, so it relies on onSizeChanged having run.
 * setCurrentTempValue starts an ObjectAnimator that repeatedly calls setMCurrentTempValue, which
 * stores the interim value and requests a redraw.
 */
package app.core.base.module.ui.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.ixletra.goldmeasure.R;

public class ThermometerView extends View {
    /**
     * Bulb radius in pixels (25dp); used only to derive controlOffset.
     */
    private float radius;
    /**
     * Temperature currently drawn, in degrees; starts at -24, the bottom of the scale, and is
     * stepped by the animator.
     */
    private int currentTemperature;
    /**
     * Label for the next major tick; reset to -20 at the start of each onDraw and advanced by 10
     * per major tick.
     */
    private int scaleLabelValue;

    /**
     * Card body filled white, inset inside the padding by half the outer stroke width.
     */
    private RectF innerRect;
    /**
     * Card outline drawn with the shadowed stroke paint, inset inside the padding by a quarter of
     * the stroke width.
     */
    private RectF outerRect;
    /**
     * Square box over the bulb, from tubeLeft.y down to bulbBottom.y and 25dp either side of
     * centre, into which sunBitmap is scaled.
     */
    private RectF gradientRect;

    private PointF centerPoint;
    /**
     * Anchor and Bézier control points for the outline and fill paths. onSizeChanged sets these,
     * except fillTop, fillLeftTop, fillRightTop, fillBottomCtrl and fillRightBottom, which onDraw
     * recomputes from the temperature.
     */
    private PointF tubeTop;
    private PointF bulbBottom;
    private PointF tubeLeftTop;
    private PointF tubeRightTop;
    private PointF tubeLeft;
    private PointF tubeRight;
    private PointF outerLeftTop;
    private PointF outerRightTop;
    private PointF outerLeftCtrl;
    private PointF tubeLeftBottom;
    private PointF outerLeftCtrl2;
    private PointF outerRightCtrl;
    private PointF fillTopLeftCtrl;
    private PointF fillBottomLeftCtrl;
    private PointF fillBottomCtrl;
    private PointF fillRightCtrl2;
    private PointF scaleLeftStart;
    private PointF scaleRightStart;
    private PointF scaleLeftEnd;
    private PointF scaleRightEnd;
    private PointF fillTop;
    private PointF fillLeftTop;
    private PointF fillRightTop;
    private PointF fillRightCtrl;
    private PointF fillRightBottom;

    private Paint innerPaint;
    private Paint innerBackgroundPaint;
    private Paint outerStrokePaint;
    private Paint majorTickPaint;
    private Paint minorTickPaint;
    private Paint scaleTextPaint;
    private Paint labelPaint;
    private Paint fillPaint;

    private Path outerPath;
    private Path fillPath;

    /**
     * Created lazily and reused for every setCurrentTempValue call.
     */
    private ObjectAnimator temperatureAnimator;

    /**
     * Rebuilt on each draw because its start point follows the top of the fill.
     */
    private LinearGradient fillGradient;

    private Bitmap sunBitmap;

    private float centerX;
    /**
     * Vertical distance in pixels from the lowest tick (scaleLeftStart) up to the highest
     * (scaleLeftEnd).
     */
    private float scaleLength;
    /**
     * Pixels per degree: scaleLength split into 73 gaps for the 74 ticks.
     */
    private float tickSpacing;
    /**
     * Bézier handle length that makes each cubic segment of the bulb approximate a quarter circle
     * of radius 25dp.
     */
    private float controlOffset;
    /**
     * Standard ratio of handle length to radius for approximating a quarter circle with one cubic
     * Bézier.
     */
    private static final float KAPPA = 0.5522848f;

    public ThermometerView(Context context) {
        this(context, null);
    }

    public ThermometerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThermometerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // -24 matches the lowest tick, so the column starts empty until a value is animated in.
        currentTemperature = -24;
        initView(context);
    }

    private void initPaths() {
        outerPath = new Path();
        fillPath = new Path();
    }

    /**
     * Because setIntValues replaces the start value on every call, each new target replays the
     * rise from -24 instead of continuing from the value last shown.
     */
    private ObjectAnimator createTemperatureAnimator(int targetTemperature) {
        if (temperatureAnimator == null) {
            // The property name resolves by reflection to setMCurrentTempValue, which is called on
            // each animation frame.
            temperatureAnimator = ObjectAnimator.ofInt(this, "mCurrentTempValue", -24);
        }
        temperatureAnimator.setDuration(2000);
        temperatureAnimator.setIntValues(-24, targetTemperature);
        return temperatureAnimator;
    }

    /**
     * Runs once from the constructor; onSizeChanged writes into the points created here without
     * null checks, so they must exist before the first layout.
     */
    private void initView(Context context) {
        radius = SizeUtils.dp2px(25);
        controlOffset = radius * KAPPA;
        // decodeResource returns null if the resource cannot be decoded; onDraw skips the bitmap
        // in that case.
        sunBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_thermometer_bottom_sun_shine);
        initRects();
        initPoints();
        initPaths();
        initPaints();
    }

    /**
     * Returns the tight pixel bounds of text as drawn by paint, or null for empty text or a null
     * paint; onDraw uses the width to right-align left labels and the height to place the °C
     * label.
     */
    private Rect measureText(String text, Paint paint) {
        if (StringUtils.isEmpty(text) || paint == null) {
            return null;
        }
        Rect textBounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), textBounds);
        return textBounds;
    }

    private void initPaints() {
        outerStrokePaint = new Paint();
        outerStrokePaint.setAntiAlias(true);
        outerStrokePaint.setStyle(Paint.Style.STROKE);
        outerStrokePaint.setStrokeWidth(SizeUtils.dp2px(4));
        outerStrokePaint.setColor(getResources().getColor(R.color.pub_identify_fff5faff));
        // Shadow blurred 11dp and shifted 2dp upward from the card outline.
        outerStrokePaint.setShadowLayer(SizeUtils.dp2px(11), 0, -SizeUtils.dp2px(2), getResources().getColor(R.color.pub_identify_ff9fa9b9));
        innerPaint = new Paint();
        innerPaint.setAntiAlias(true);
        innerPaint.setStyle(Paint.Style.FILL);
        innerPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        innerBackgroundPaint = new Paint();
        innerBackgroundPaint.setStyle(Paint.Style.FILL);
        innerBackgroundPaint.setColor(getResources().getColor(R.color.pub_identify_fff2f2f2));
        majorTickPaint = new Paint();
        majorTickPaint.setAntiAlias(true);
        majorTickPaint.setStrokeWidth(SizeUtils.dp2px(2));
        majorTickPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        majorTickPaint.setStrokeCap(Paint.Cap.ROUND);
        majorTickPaint.setColor(getResources().getColor(R.color.pub_identify_ff9fa1ce));
        minorTickPaint = new Paint();
        minorTickPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        minorTickPaint.setAntiAlias(true);
        minorTickPaint.setStrokeWidth(SizeUtils.dp2px(0.5f));
        minorTickPaint.setColor(getResources().getColor(R.color.pub_identify_ffe5e5e5));
        scaleTextPaint = new Paint();
        scaleTextPaint.setColor(getResources().getColor(R.color.pub_identify_ff5b5da3));
        scaleTextPaint.setAntiAlias(true);
        scaleTextPaint.setTextSize(SizeUtils.sp2px(12));
        labelPaint = new Paint();
        labelPaint.setColor(getResources().getColor(R.color.pub_identify_ff5b5da3));
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(SizeUtils.sp2px(17));
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        // fillGradient has not been built yet; onDraw creates it and sets it on this paint before
        // each fill.
        fillPaint.setShader(fillGradient);
        fillPaint.setShadowLayer(SizeUtils.dp2px(8), SizeUtils.dp2px(4), SizeUtils.dp2px(2), getResources().getColor(R.color.pub_identify_ff7fc7f3));
    }

    /**
     * Returns how far below a vertical centre line the baseline must sit for text to look centred
     * on it: half the ascent-to-descent height minus the descent. With ascent -12 and descent 3
     * that is 7.5 - 3 = 4.5, so a baseline at y + 4.5 spans y - 7.5 to y + 7.5.
     */
    public static float getTextCenterOffset(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent;
    }

    private void initRects() {
        innerRect = new RectF();
        outerRect = new RectF();
        gradientRect = new RectF();
    }

    private void initPoints() {
        centerPoint = new PointF();
        tubeTop = new PointF();
        bulbBottom = new PointF();
        tubeLeftTop = new PointF();
        tubeRightTop = new PointF();
        tubeLeft = new PointF();
        tubeRight = new PointF();
        outerLeftTop = new PointF();
        outerRightTop = new PointF();
        outerLeftCtrl = new PointF();
        tubeLeftBottom = new PointF();
        outerLeftCtrl2 = new PointF();
        outerRightCtrl = new PointF();
        fillTopLeftCtrl = new PointF();
        fillBottomLeftCtrl = new PointF();
        fillBottomCtrl = new PointF();
        fillRightCtrl2 = new PointF();
        scaleLeftStart = new PointF();
        scaleRightStart = new PointF();
        scaleLeftEnd = new PointF();
        scaleRightEnd = new PointF();
        fillTop = new PointF();
        fillLeftTop = new PointF();
        fillRightTop = new PointF();
        fillRightCtrl = new PointF();
        fillRightBottom = new PointF();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Reset because the tick loop below advances this field, and the labels must start at -20
        // on every frame.
        scaleLabelValue = -20;
        // The stroke goes first so the white inner rect, drawn next, paints over the inner part of
        // the stroke.
        canvas.drawRoundRect(outerRect, SizeUtils.dp2px(66), SizeUtils.dp2px(66), outerStrokePaint);
        canvas.drawRoundRect(innerRect, SizeUtils.dp2px(66), SizeUtils.dp2px(66), innerPaint);
        Paint colorPaint = new Paint();
        colorPaint.setColor(Color.RED);
        colorPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        colorPaint.setStrokeWidth(SizeUtils.dp2px(6));
        // Outline traced from the top centre: rounded left cap, down the left wall, a flare out to
        // the bulb's left side, two quarter circles around the bottom, up the right side and over
        // the right cap back to the start.
        outerPath.reset();
        outerPath.moveTo(tubeTop.x, tubeTop.y);
        outerPath.quadTo(outerLeftCtrl.x, outerLeftCtrl.y, tubeLeftTop.x, tubeLeftTop.y);
        outerPath.lineTo(tubeLeft.x, tubeLeft.y);
        // Control point sits at the bulb's outer x and 23 raw pixels below the wall's lower end,
        // curving the tube out into the bulb.
        outerPath.quadTo(outerLeftCtrl2.x, outerLeftCtrl2.y, outerLeftTop.x, outerLeftTop.y);
        // Quarter circle from the bulb's left extreme to its lowest point, using
        // controlOffset-long handles; the next cubic mirrors it on the right.
        outerPath.cubicTo(fillTopLeftCtrl.x, fillTopLeftCtrl.y, fillBottomLeftCtrl.x, fillBottomLeftCtrl.y, bulbBottom.x, bulbBottom.y);
        outerPath.cubicTo(fillRightCtrl2.x, fillRightCtrl2.y, fillRightCtrl.x, fillRightCtrl.y, outerRightTop.x, outerRightTop.y);
        outerPath.quadTo(outerRightCtrl.x, outerRightCtrl.y, tubeRight.x, tubeRight.y);
        outerPath.lineTo(tubeRightTop.x, tubeRightTop.y);
        // tubeLeftBottom lies at the right wall's x and tubeTop.y, so this quad rounds the right
        // half of the cap.
        outerPath.quadTo(tubeLeftBottom.x, tubeLeftBottom.y, tubeTop.x, tubeTop.y);
        canvas.drawPath(outerPath, innerBackgroundPaint);
        // Ticks 0 to 73 step upward from scaleLeftStart by tickSpacing; tick i stands for i - 24
        // degrees, so tick 0 is -24 and tick 73 is 49.
        for (int i = 0; i < 74; i++) {
            // Major ticks are i = 4, 14, ..., 64: seven labelled ticks, -20 through 40, each
            // matching i - 24.
            if (i % 10 - 4 == 0) {
                // Major ticks are 11dp long and minor ones 7dp, both pointing outward from the
                // tube on each side.
                canvas.drawLine(scaleLeftStart.x, scaleLeftStart.y - tickSpacing * i, scaleLeftStart.x - SizeUtils.dp2px(11), scaleLeftStart.y - tickSpacing * i, majorTickPaint);
                canvas.drawLine(scaleRightStart.x, scaleRightStart.y - tickSpacing * i, scaleRightStart.x + SizeUtils.dp2px(11), scaleRightStart.y - tickSpacing * i, majorTickPaint);
                String scaleText = "" + scaleLabelValue;
                float textOffset = getTextCenterOffset(scaleTextPaint);
                Rect textBounds = measureText(scaleText, scaleTextPaint);
                // Subtracting the label width makes the left label end 4dp before its tick, while
                // the right label starts 4dp after its tick; textOffset centres both on the tick
                // line.
                canvas.drawText(scaleText, scaleLeftStart.x - SizeUtils.dp2px(11) - SizeUtils.dp2px(4) - textBounds.width(), scaleLeftStart.y - tickSpacing * i + textOffset, scaleTextPaint);
                canvas.drawText(scaleText, scaleRightStart.x + SizeUtils.dp2px(11) + SizeUtils.dp2px(4), scaleLeftStart.y - tickSpacing * i + textOffset, scaleTextPaint);
                scaleLabelValue += 10;
            } else {
                canvas.drawLine(scaleLeftStart.x, scaleLeftStart.y - tickSpacing * i, scaleLeftStart.x - SizeUtils.dp2px(7), scaleLeftStart.y - tickSpacing * i, minorTickPaint);
                canvas.drawLine(scaleRightStart.x, scaleRightStart.y - tickSpacing * i, scaleRightStart.x + SizeUtils.dp2px(7), scaleRightStart.y - tickSpacing * i, minorTickPaint);
            }
        }
        Rect textBounds = measureText("°C", labelPaint);
        // Placed 5dp to the right of the tube wall, with its baseline one text height below the
        // tube's top.
        canvas.drawText("°C", centerX + SizeUtils.dp2px(11.5f) + SizeUtils.dp2px(5), tubeTop.y + textBounds.height(), labelPaint);
        // Shift the temperature so that -24 lies at the start of the scale
        int fillLevel = currentTemperature;
        // Both branches give currentTemperature + 24, the tick index of the value: -10 becomes 14
        // and 20 becomes 44.
        if (fillLevel < 0) {
            fillLevel = 24 - Math.abs(fillLevel);
        } else {
            fillLevel += 24;
        }
        fillTop.x = centerX;
        // Clamped so the column never rises above the tube top: a temperature of 60 gives level
        // 84, beyond tick 73, and is capped at tubeTop.y.
        fillTop.y = Math.max(scaleLeftStart.y - fillLevel * tickSpacing, tubeTop.y);
        fillLeftTop.x = tubeLeftTop.x;
        // The liquid's rounded cap is 12dp tall, like the tube's cap, with fillBottomCtrl and
        // fillRightBottom as corner controls level with fillTop.
        fillLeftTop.y = fillTop.y + SizeUtils.dp2px(12);
        fillRightTop.x = tubeRightTop.x;
        fillRightTop.y = fillTop.y + SizeUtils.dp2px(12);
        fillBottomCtrl.x = fillLeftTop.x;
        fillBottomCtrl.y = fillTop.y;
        fillRightBottom.x = fillRightTop.x;
        fillRightBottom.y = fillTop.y;
        // Runs from the current fill top to the bulb bottom, so the full colour range always spans
        // the visible liquid.
        fillGradient = new LinearGradient(fillTop.x, fillTop.y, bulbBottom.x, bulbBottom.y, getResources().getColor(R.color.pub_identify_ff1eaaff), getResources().getColor(R.color.pub_identify_ff1054e8), Shader.TileMode.MIRROR);
        fillPaint.setShader(fillGradient);
        fillPath.reset();
        fillPath.moveTo(fillTop.x, fillTop.y);
        fillPath.quadTo(fillBottomCtrl.x, fillBottomCtrl.y, fillLeftTop.x, fillLeftTop.y);
        // Below its cap, the fill reuses the outline's points, so the liquid follows the tube
        // walls and bulb exactly.
        fillPath.lineTo(tubeLeft.x, tubeLeft.y);
        fillPath.quadTo(outerLeftCtrl2.x, outerLeftCtrl2.y, outerLeftTop.x, outerLeftTop.y);
        fillPath.cubicTo(fillTopLeftCtrl.x, fillTopLeftCtrl.y, fillBottomLeftCtrl.x, fillBottomLeftCtrl.y, bulbBottom.x, bulbBottom.y);
        fillPath.cubicTo(fillRightCtrl2.x, fillRightCtrl2.y, fillRightCtrl.x, fillRightCtrl.y, outerRightTop.x, outerRightTop.y);
        fillPath.quadTo(outerRightCtrl.x, outerRightCtrl.y, tubeRight.x, tubeRight.y);
        fillPath.lineTo(fillRightTop.x, fillRightTop.y);
        fillPath.quadTo(fillRightBottom.x, fillRightBottom.y, fillTop.x, fillTop.y);
        canvas.drawPath(fillPath, fillPaint);
        if (sunBitmap != null) {
            // Drawn last, over the bulb part of the fill; a null source rect scales the whole
            // bitmap into gradientRect.
            canvas.drawBitmap(sunBitmap, null, gradientRect, null);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half the 4dp stroke width, i.e. 2dp; the inner card is inset by this and the outline by
        // half of it.
        float borderWidth = (outerStrokePaint != null) ? outerStrokePaint.getStrokeWidth() / 2.0f : 0;
        float halfBorder = borderWidth / 2.0f;
        if (innerRect == null) {
            innerRect = new RectF();
        }
        innerRect.left = getPaddingLeft() + borderWidth;
        innerRect.top = getPaddingTop() + borderWidth;
        innerRect.right = w - borderWidth - getPaddingRight();
        innerRect.bottom = h - borderWidth - getPaddingBottom();
        if (outerRect == null) {
            outerRect = new RectF();
        }
        outerRect.left = getPaddingLeft() + halfBorder;
        outerRect.top = getPaddingTop() + halfBorder;
        outerRect.right = w - halfBorder - getPaddingRight();
        outerRect.bottom = h - halfBorder - getPaddingBottom();
        // Vertical anchors below hang from outerRect.top or outerRect.bottom by fixed dp offsets,
        // so only the tube length grows with the view's height.
        centerX = w / 2.0f;
        tubeTop.x = centerX;
        tubeTop.y = outerRect.top + SizeUtils.dp2px(32);
        bulbBottom.x = centerX;
        bulbBottom.y = outerRect.bottom - SizeUtils.dp2px(34);
        // Tube walls sit 11.5dp either side of centre, giving a 23dp-wide tube.
        tubeLeftTop.x = centerX - SizeUtils.dp2px(11.5f);
        tubeRightTop.x = centerX + SizeUtils.dp2px(11.5f);
        tubeLeftTop.y = tubeTop.y + SizeUtils.dp2px(12);
        tubeRightTop.y = tubeTop.y + SizeUtils.dp2px(12);
        tubeLeft.x = tubeLeftTop.x;
        tubeRight.x = tubeRightTop.x;
        // The straight wall stops 50dp above the bulb bottom, where the curve into the bulb
        // begins.
        tubeLeft.y = bulbBottom.y - SizeUtils.dp2px(50);
        tubeRight.y = bulbBottom.y - SizeUtils.dp2px(50);
        // Bulb's left and right extremes: 25dp from centre at the height of the bulb's centre,
        // matching the 25dp radius.
        outerLeftTop.x = centerX - SizeUtils.dp2px(25);
        outerLeftTop.y = bulbBottom.y - SizeUtils.dp2px(25);
        outerRightTop.x = centerX + SizeUtils.dp2px(25);
        outerRightTop.y = outerLeftTop.y;
        outerLeftCtrl.x = tubeLeftTop.x;
        outerLeftCtrl.y = tubeTop.y;
        tubeLeftBottom.x = tubeRightTop.x;
        tubeLeftBottom.y = tubeTop.y;
        outerLeftCtrl2.x = outerLeftTop.x;
        outerLeftCtrl2.y = tubeLeft.y + 23.0f;
        outerRightCtrl.x = outerRightTop.x;
        outerRightCtrl.y = tubeRight.y + 23.0f;
        centerPoint.x = centerX;
        centerPoint.y = bulbBottom.y - SizeUtils.dp2px(25);
        fillTopLeftCtrl.x = outerLeftTop.x;
        fillTopLeftCtrl.y = outerLeftTop.y + controlOffset;
        fillBottomLeftCtrl.x = bulbBottom.x - controlOffset;
        fillBottomLeftCtrl.y = bulbBottom.y;
        fillRightCtrl2.x = bulbBottom.x + controlOffset;
        fillRightCtrl2.y = bulbBottom.y;
        fillRightCtrl.x = outerRightTop.x;
        fillRightCtrl.y = outerRightTop.y + controlOffset;
        // The scale starts 10dp outside each wall and 10dp above the wall's lower end, and ends
        // 40dp below tubeTop.
        scaleLeftStart.x = tubeLeft.x - SizeUtils.dp2px(10);
        scaleLeftStart.y = tubeLeft.y - SizeUtils.dp2px(10);
        scaleRightStart.x = tubeRight.x + SizeUtils.dp2px(10);
        scaleRightStart.y = tubeRight.y - SizeUtils.dp2px(10);
        scaleLeftEnd.x = scaleLeftStart.x;
        scaleLeftEnd.y = tubeTop.y + SizeUtils.dp2px(40);
        scaleRightEnd.x = scaleRightStart.x;
        scaleRightEnd.y = scaleLeftEnd.y;
        scaleLength = scaleLeftStart.y - scaleLeftEnd.y;
        // Example: a scaleLength of 730 px gives tickSpacing 10 px, so a temperature of 26 (level
        // 50) puts the fill top 500 px above scaleLeftStart.
        tickSpacing = scaleLength / 73.0f;
        gradientRect.top = tubeLeft.y;
        gradientRect.bottom = bulbBottom.y;
        gradientRect.left = outerLeftTop.x;
        gradientRect.right = outerRightTop.x;
    }

    public void setCurrentTempValue(int temperature) {
        // Values below -24 are raised to -24; there is no upper clamp here, since onDraw caps the
        // column at the tube top.
        temperature = Math.max(-24, temperature);
        createTemperatureAnimator(temperature).start();
    }

    // Called by the animator through the "mCurrentTempValue" property
    public void setMCurrentTempValue(int temperature) {
        // postInvalidate schedules onDraw, which recomputes the fill height from this value.
        currentTemperature = temperature;
        postInvalidate();
    }
}
