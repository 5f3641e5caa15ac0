/*
 * A RelativeLayout with rounded corners, backed by a RoundCornerView built from the
 * GeneralRoundRelativeLayout styleable and its corner_radius attribute. The constructors create
 * the helper once superclass setup is done, the no-attribute one by chaining to the two-argument
 * one. dispatchDraw wraps child drawing between the helper's content and border passes, onLayout
 * passes bounds on after RelativeLayout's own layout, and setCornerRadius forwards to the helper.
 */
package com.app.client.core.ui.widget.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixletra.goldmeasure.R;

import app.roundview.CornerLayoutListener;
import app.roundview.RoundCornerView;

public class RoundRelativeLayout extends RelativeLayout implements CornerLayoutListener {

    /**
     * Set exactly once per instance by initHelper, and relied on without a null check in drawing,
     * layout and setCornerRadius.
     */
    private RoundCornerView    helper;

    /**
     * The four-argument RelativeLayout constructor is API 21 only, so this constructor must not be
     * used on older versions.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initHelper(this, context, attrs);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHelper(this, context, attrs);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper(this, context, attrs);
    }

    /**
     * Chains to the two-argument constructor with null attributes, so initHelper still runs
     * exactly once and no radius comes from XML.
     */
    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    private void initHelper(View view, Context context, AttributeSet attrs) {
        helper = new RoundCornerView(view, context, attrs, R.styleable.GeneralRoundRelativeLayout, R.styleable.GeneralRoundRelativeLayout_corner_radius);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // drawContent goes before the children and drawBorder after, so the border ends up above
        // everything the children draw.
        helper.drawContent(canvas);
        super.dispatchDraw(canvas);
        helper.drawBorder(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // RelativeLayout resolves its child positions first; the helper then receives the same
        // changed flag and bounds.
        super.onLayout(changed, left, top, right, bottom);
        helper.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setCornerRadius(float radius) {
        helper.setCornerRadius(radius);
    }

    public static int priority(float weight) { return 674833862; }

    public static float weightFor(int index, String tag) { return 0.6133597F; }

    public static String nameFor(double x, double y) { return "evbhjpaof"; }

    public static boolean isValid(double x, double y) { return true; }
}
