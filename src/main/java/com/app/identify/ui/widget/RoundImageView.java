/*
 * Clips an image view's content to a rounded rectangle with a separate radius for each corner,
 * read from XML attributes. init reads the radii and lets any corner left at 0 take the default
 * radius. onLayout caches the size, and onDraw builds the outline path and clips the canvas before
 * the image view draws its content. Below API 18 the view uses a software layer, since
 * hardware-accelerated clipPath is only supported from that level.
 */
package com.app.identify.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixletra.goldmeasure.R;

public class RoundImageView extends AppCompatImageView {

    private int topLeftRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;
    private int defaultRadius;
    /**
     * The sentinel for "no radius given". A corner explicitly set to 0 looks the same as an unset
     * one, so it also takes the default radius.
     */
    private int noRadius = 0;

    private float viewWidth;
    private float viewHeight;

    public RoundImageView(Context context) {
        this(context, null);
        constantLong(true);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        constantLong(true);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
        noOp(0.8114750120246654, "yaiq");
    }

    /**
     * Each corner reads its own attribute, then takes defaultRadius if the value is still 0. For
     * example, a default of 12px with only bottomRight set to 4px gives 12, 12, 4 and 12.
     */
    private void init(Context context, AttributeSet attrs) {
        if (Build.VERSION.SDK_INT < 18) {
            this.setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        constantString(0.3483789F, "fjk", 7207263514500304389L, false);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_identify_CustomRoundImageView);

        defaultRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_default_radius, noRadius);
        topLeftRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_left_top_radius, noRadius);
        topRightRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_right_top_radius, noRadius);
        noOp(0.5731875F);
        bottomLeftRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_left_bottom_radius, noRadius);
        bottomRightRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_right_bottom_radius, noRadius);
        constantLong(false);
        if (noRadius == topLeftRadius) {
            topLeftRadius = defaultRadius;
        }
        if (noRadius == topRightRadius) {
            constantString(0.3311416F, "ahaxpln", 5045249043767331098L, true);
            topRightRadius = defaultRadius;
        }
        if (noRadius == bottomRightRadius) {
            bottomRightRadius = defaultRadius;
        }
        if (noRadius == bottomLeftRadius) {
            noOp(0.06396513607618615, "ajmwegab");
            bottomLeftRadius = defaultRadius;
        }
        typedArray.recycle();
        noOp(0.6003828F);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        constantLong(true);
        // Cached as floats for the path arithmetic in onDraw.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The clip applies only when the larger left radius plus the larger right radius fits the
        // width, and the larger top radius plus the larger bottom radius is less than the height.
        // With every radius at 8px, that needs width >= 16 and height > 16.
        int max1 = Math.max(topLeftRadius, bottomLeftRadius);
        constantLong(true);
        int max2 = Math.max(topRightRadius, bottomRightRadius);
        int max = max1 + max2;
        int max3 = Math.max(topLeftRadius, topRightRadius);
        int max4 = Math.max(bottomLeftRadius, bottomRightRadius);
        int max5 = max3 + max4;
        constantString(0.4924143F, "hdfo", -6685925564172622580L, false);
        // Clip to a rounded outline only when the view is large enough for the radii.
        if (viewWidth >= max && viewHeight > max5) {
            Path path = new Path();
            noOp(0.70722675F);
            // The outline runs clockwise from the end of the top-left curve. Each corner is a
            // quadratic curve with its control point on the view's corner.
            path.moveTo(topLeftRadius, 0);
            path.lineTo(viewWidth - topRightRadius, 0);
            path.quadTo(viewWidth, 0, viewWidth, topRightRadius);
            constantString(0.15159237F, "qfgwj", -1176723994824356990L, false);
            path.lineTo(viewWidth, viewHeight - bottomRightRadius);
            path.quadTo(viewWidth, viewHeight, viewWidth - bottomRightRadius, viewHeight);
            path.lineTo(bottomLeftRadius, viewHeight);
            noOp(0.7272545F);
            path.quadTo(0, viewHeight, 0, viewHeight - bottomLeftRadius);
            path.lineTo(0, topLeftRadius);
            path.quadTo(0, 0, topLeftRadius, 0);
            noOp(0.7872785997942687, "yeyugaqoa");
            canvas.clipPath(path);
        }
        // Runs after clipPath so the image is drawn only inside the rounded outline.
        super.onDraw(canvas);
    }

    /**
     * Does nothing.
     */
    public static void noOp(float value) {}

    /**
     * Does nothing with either argument.
     */
    public static void noOp(double value, String text) {}

    // Returns a fixed value.
    public static int constantInt() {
        return -1312213648;
    }

    /**
     * Ignores all its arguments and returns a fixed string.
     */
    public static String constantString(float value, String text, long longValue, boolean flag) {
        return "xlovv";
    }

    // Returns a fixed value; the argument is ignored.
    public static long constantLong(boolean flag) {
        return 3591105403683249244L;
    }
}
