/*
 * Draws a white panel with a circular bump at top center, outlined in light gray, behind its
 * children. The circle's radius is 5dp plus 21dp, and the panel's flat top sits 23dp down.
 * onMeasure caches the size that onDraw uses.
 */
package com.renbezo.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util7.ScreenUtils2;

public class SeparatorLayout extends ConstraintLayout {

    private final Paint fillPaint;
    private final Paint strokePaint;
    private final int radius;
    private final int strokeWidth;
    private final int top;
    private int width, height;

    public SeparatorLayout(Context context) {
        this(context, null);
    }

    public SeparatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeparatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SeparatorLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);

        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokeWidth = ScreenUtils2.dpToPx(context, 0.5F);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.parseColor("#d8d8d8"));

        int marginTop = ScreenUtils2.dpToPx(context, 5F);
        // At density 2 this is 10 + 42 = 52 px. With the center at y = radius, the circle touches
        // the top of the view.
        this.radius = marginTop + ScreenUtils2.dpToPx(context, 42) / 2;
        this.top = ScreenUtils2.dpToPx(context, 23F);
    }

    @Override
    public void onDraw(Canvas canvas) {
        float centerX = width / 2F;

        //半圆
        canvas.drawCircle(centerX, radius, radius, fillPaint);
        canvas.drawCircle(centerX, radius, radius, strokePaint);

        // Drawn after the circle so it covers the circle's outline below the panel top, leaving
        // only the upper arc.
        canvas.drawRect(0, top, width, height, fillPaint);

        // The half-stroke offset keeps the line inside the panel's top edge.
        float y = top + strokeWidth / 2F;
        canvas.drawLine(0, y, centerX - radius, y, strokePaint);
        canvas.drawLine(centerX + radius, y, width, y, strokePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // onDraw uses these cached measured sizes, not the later layout size.
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }
}
