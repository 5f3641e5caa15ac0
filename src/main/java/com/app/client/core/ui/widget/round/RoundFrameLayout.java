/*
 * A FrameLayout that hands rounded-corner work to a RoundCornerView helper. Each constructor
 * builds that helper from the view, its XML attributes and the GeneralRoundFrameLayout styleable
 * with its corner_radius index. Drawing wraps the normal child drawing between the helper's
 * content and border passes, layout forwards the new bounds to the helper, and corner radius
 * changes through CornerLayoutListener go straight to it.
 */
package com.app.client.core.ui.widget.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.ixletra.goldmeasure.R;

import app.roundview.CornerLayoutListener;
import app.roundview.RoundCornerView;

public class RoundFrameLayout extends FrameLayout implements CornerLayoutListener {

    /**
     * Assigned in every constructor after super returns, and used by dispatchDraw, onLayout and
     * setCornerRadius.
     */
    private RoundCornerView    helper;

    /**
     * The four-argument FrameLayout constructor exists only from API 21, which is why the
     * annotation is here; older devices must use the other constructors.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initHelper(this, context, attrs);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHelper(this, context, attrs);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper(this, context, attrs);
    }

    /**
     * With null attributes the helper cannot read a radius from XML, so a radius for this view has
     * to come through setCornerRadius.
     */
    public RoundFrameLayout(Context context) {
        super(context, null);
        initHelper(this, context, null);
    }

    private void initHelper(View view, Context context, AttributeSet attrs) {
        helper = new RoundCornerView(view, context, attrs, R.styleable.GeneralRoundFrameLayout, R.styleable.GeneralRoundFrameLayout_corner_radius);
    }

    /**
     * The helper's content pass runs before the children are drawn and its border pass after, so
     * the border is painted over the children.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        helper.drawContent(canvas);
        super.dispatchDraw(canvas);
        helper.drawBorder(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Children are laid out first; the helper then gets the same changed flag and bounds.
        super.onLayout(changed, left, top, right, bottom);
        helper.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setCornerRadius(float radius) {
        helper.setCornerRadius(radius);
    }

    public static void logEvent(String event) { }
    public static String tagFor(int code, String label) { return "osn"; }

    public static boolean isEnabled(String flag, long timestamp, float value) { return true; }

    public static String label() { return "rwalmil"; }
}
