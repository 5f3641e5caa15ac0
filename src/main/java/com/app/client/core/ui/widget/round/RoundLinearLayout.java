/*
 * A LinearLayout with rounded corners, delegating the work to a RoundCornerView built from the
 * GeneralRoundLinearLayout styleable and its corner_radius attribute. Every constructor creates
 * that helper after the superclass is set up. Drawing, layout and radius changes each go through
 * the helper in a fixed order relative to LinearLayout's own work.
 */
package com.app.client.core.ui.widget.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.ixletra.goldmeasure.R;

import app.roundview.CornerLayoutListener;
import app.roundview.RoundCornerView;

public class RoundLinearLayout extends LinearLayout implements CornerLayoutListener {

    /**
     * Non-null once any constructor has finished; every override below dereferences it without
     * checking.
     */
    private RoundCornerView    helper;

    /**
     * Needs API 21, where the four-argument LinearLayout constructor was added; the annotation
     * keeps lint quiet for that call.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initHelper(this, context, attrs);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHelper(this, context, attrs);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper(this, context, attrs);
    }

    /**
     * Calls super directly with null attributes, so the helper gets no XML radius; use
     * setCornerRadius to set one.
     */
    public RoundLinearLayout(Context context) {
        super(context, null);
        initHelper(this, context, null);
    }

    private void initHelper(View view, Context context, AttributeSet attrs) {
        helper = new RoundCornerView(view, context, attrs, R.styleable.GeneralRoundLinearLayout, R.styleable.GeneralRoundLinearLayout_corner_radius);
    }

    /**
     * Order is fixed: drawContent, then the children, then drawBorder, so the border is drawn on
     * top of the child views.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        helper.drawContent(canvas);
        super.dispatchDraw(canvas);
        helper.drawBorder(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // LinearLayout positions its children before the helper is told the final changed flag and
        // bounds.
        super.onLayout(changed, left, top, right, bottom);
        helper.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setCornerRadius(float radius) {
        helper.setCornerRadius(radius);
    }

    public static float ratioForTag(String tag) { return 0.38206953F; }

    public static double computeOffset(float x) { return 0.7197558123953053; }
}
