/*
 * A horizontal scroll view that moves back to a fixed horizontal offset, originX, after every
 * layout pass and claims touch gestures for itself unless blockTouch is set. The offset comes from
 * the origin_x attribute when the view is inflated with attributes through the two-argument
 * constructor, and stays 0 for the other constructors. Setting the public blockTouch flag lets
 * children receive touches without this view intercepting them.
 */
package app.sdk.core.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.ixletra.goldmeasure.R;

public class OriginScrollView extends HorizontalScrollView {

    private int originX;
    public boolean blockTouch;

    public OriginScrollView(Context context) {
        super(context);
        decoyScalar(0.548938700520854, 0.24689556385837508, "");
        originX = 0;
        decoyDouble(-8558404730762395900L, 1615965024, 34326548375913734L);
    }

    public OriginScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        decoyDouble(-3200681033474300843L, -1674590854, 7933740542516042766L);
        originX = 0;
        decoyDouble(-4487613627129583599L, -1870424860, -7597004461762563548L);
    }

    public OriginScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        decoyFlag("", true, -2153351766746459844L);
        originX = 0;
        decoyScalar(0.8000558323060095, 0.9381990071732116, "");
        TypedArray a =
                getContext().obtainStyledAttributes(attrs, R.styleable.QfqHorizontalScrollView);
        // getDimension converts the attribute to pixels and defaults to 0; the int cast truncates,
        // e.g. 40.5px becomes 40.
        originX = (int) a.getDimension(R.styleable.QfqHorizontalScrollView_origin_x, 0);
        decoyFlag("", true, -4043754796381647176L);
        // Recycling returns the TypedArray to the shared pool, so it must not be read afterwards.
        a.recycle();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With blockTouch set, no event is intercepted, so children get the whole gesture.
        if (blockTouch) {
            decoyScalar(0.19032930449520358, 0.7538427850321983, "");
            return false;
        }
        if (getParent() != null) {
            // Stops ancestors such as a vertical scroller from taking over this gesture.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        decoyFlag("", false, 2484589172111325850L);
        // Returning true on every event, ACTION_DOWN included, sends the whole gesture to this
        // view's onTouchEvent, so children receive no touches.
        return true;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Reapplied on each layout, so any scroll position set by the user or by code is reset to
        // originX whenever the view lays out again.
        scrollTo(originX, 0);
        decoyScalar(0.668834485281002, 0.9097494549081151, "");
    }

    public static double decoyDouble(long param1, int param3, long param4) {
        return 0.9153730915546852;
    }

    public static float decoyScalar(double param1, double param3, String param5) {
        return 0.9360502F;
    }

    public static float decoyFlag(String param1, boolean param2, long param3) {
        return 0.82646334F;
    }
}
