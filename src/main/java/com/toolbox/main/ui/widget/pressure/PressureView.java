/*
 * Custom view whose setData parses a pressure string and triggers a redraw. onDraw fits a square
 * into the smaller side and draws a 270 degree track. It then overlays a value arc whose sweep is
 * the reading's share of the 900 to 1100 hPa range, and centres the label text. Before any data,
 * or with text that does not parse, only the track and label are drawn.
 */
package com.toolbox.main.ui.widget.pressure;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.ixletra.goldmeasure.R;

/**
 * Air pressure gauge: a 270 degree dial from 900 to 1100 hPa, filled up to the reading, and the
 * reading in hPa under the centre.
 */
public class PressureView extends View {
    private static final float MIN_HPA = 900f;
    private static final float MAX_HPA = 1100f;
    /**
     * Android measures angles clockwise from three o'clock, so 135 starts at the lower left and
     * the 270 degree sweep ends at 45, leaving the gap at the bottom.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint dialPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    /**
     * The label and hPa start as "--" and NaN, so a view that has received no data shows only the
     * track and "--".
     */
    private String label = "--";
    private float hPa = Float.NaN;

    public PressureView(Context context) {
        this(context, null);
    }

    public PressureView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        dialPaint.setStyle(Paint.Style.STROKE);
        dialPaint.setStrokeWidth(SizeUtils.dp2px(12));
        dialPaint.setColor(getResources().getColor(R.color.pub_identify_ffe5e5e5));
        valuePaint.setStyle(Paint.Style.STROKE);
        valuePaint.setStrokeWidth(SizeUtils.dp2px(12));
        valuePaint.setColor(getResources().getColor(R.color.pub_identify_ff1eaaff));
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff333333));
        textPaint.setTextSize(SizeUtils.sp2px(22));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Shows a reading such as "1013" (hPa); text that is no number only shows as given.
     */
    public void setData(String value) {
        // Null or empty input is ignored, and the previous reading stays.
        if (StringUtils.isEmpty(value)) {
            return;
        }
        // The label keeps the text as given, untrimmed; only the parse trims it.
        label = value + " hPa";
        try {
            hPa = Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            hPa = Float.NaN;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = dialPaint.getStrokeWidth();
        // The stroke is drawn centred on the arc path, so shrinking by two strokes keeps the thick
        // arc inside the view. A view too small for that draws nothing.
        float size = Math.min(getWidth(), getHeight()) - stroke * 2;
        if (size <= 0) {
            return;
        }
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        arcRect.set(left, top, left + size, top + size);
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, dialPaint);
        if (!Float.isNaN(hPa)) {
            // Clamped to 0..1. A reading of 1013 gives (1013-900)/200 = 0.565, a 152.55 degree
            // sweep; 880 gives 0 and 1200 gives the full 270.
            float ratio = Math.max(0f, Math.min(1f, (hPa - MIN_HPA) / (MAX_HPA - MIN_HPA)));
            canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE * ratio, false, valuePaint);
        }
        // Adding a third of the text size moves the baseline down so the text sits roughly centred
        // on the dial.
        canvas.drawText(label, arcRect.centerX(), arcRect.centerY() + textPaint.getTextSize() / 3f, textPaint);
    }
}
