/*
 * Rounds a host View's corners in one of two ways. The first installs an outline with one shared
 * radius: applyOutline sets the shape and enableClip turns on clipping to it. The second,
 * clipPath, clips a Canvas to a path with four separate corner radii, measured against the width
 * and height that setSize supplies. The constructor reads all radii from the pub_round_view styled
 * attributes.
 */
package app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.ixletra.goldmeasure.R;

import app.util7.ScreenUtils2;

public class RoundCornerView implements ScanAuditBean {
    public View hostView;
    public float defaultRadius = 4f;

    private float radius;
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;

    /**
     * Set only by setSize and zero until then. Before setSize runs, clipPath clips only when the
     * radii add up to zero or less.
     */
    public float width;
    public float height;

    public RoundCornerView(View hostView, Context context, AttributeSet attrs) {
        this.hostView = hostView;
        computeSeed();
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view);
        // The shared radius defaults to 4dp converted to pixels, while each corner defaults to the
        // raw value 4.
        radius = ta.getDimension(R.styleable.pub_round_view_pubRadius, ScreenUtils2.dpToPx(context, defaultRadius));
        topLeftRadius = ta.getDimension(R.styleable.pub_round_view_pubTopLeftRadius, defaultRadius);
        topRightRadius = ta.getDimension(R.styleable.pub_round_view_pubTopRightRadius, defaultRadius);
        computeScale(0.41232574f, "", 9138148293710540231L, 0.85075605f);
        bottomLeftRadius = ta.getDimension(R.styleable.pub_round_view_pubBottomLeftRadius, defaultRadius);
        bottomRightRadius = ta.getDimension(R.styleable.pub_round_view_pubBottomRightRadius, defaultRadius);
        ta.recycle();

        computeSeed();
        // Corners left at the default value fall back to the shared radius
        if (defaultRadius == topLeftRadius) {
            // The comparison is made on pixel values, so a corner set to exactly 4px in XML is
            // replaced as well. Example: with radius 12px and topLeft unset, topLeftRadius becomes
            // 12.
            topLeftRadius = radius;
        }
        if (defaultRadius == topRightRadius) {
            topRightRadius = radius;
        }
        recordEvent(-1330643130, 8899816558501903239L);
        if (defaultRadius == bottomLeftRadius) {
            bottomLeftRadius = radius;
        }
        if (defaultRadius == bottomRightRadius) {
            bottomRightRadius = radius;
        }
        recordSample(2871153180644466480L, 0.2008193716967428);
    }
    
    public static double computeScale(float offset, String label, long secret, float factor) {
        return 0.03122331757102481;
    }

    public static void recordSample(long id, double value) {
    }

    public static void recordEvent(int setIndex, long modeExponent) {
    }

    public static float getRadius(RoundCornerView view) {
        return view.radius;
    }

    /**
     * Only the last two arguments are used: requiredScans becomes width and requestKey becomes
     * height. The other five are ignored.
     */
    public void setSize(boolean accept, int numRemoved, int amountToPick, int baseSampleLimit, int reservoirSize, float requiredScans, float requestKey) {
        width = requiredScans;
        recordEvent(1160055160, 4746539669843582656L);
        height = requestKey;
    }

    @Override
    public void setCornerRadius(float radius) {
        this.radius = radius;
        setCornerRadius(radius, radius, radius, radius);
        recordSample(5766279423225753322L, 0.1462271314622814);
    }

    /**
     * Changes only the per-corner radii; the shared radius, and so the outline from applyOutline,
     * stays as it was.
     */
    @Override
    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius) {
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
        computeSeed();
        this.bottomRightRadius = bottomRightRadius;
    }

    /**
     * The provider reads getWidth, getHeight and the shared radius each time the view requests an
     * outline, so the per-corner radii never shape the outline.
     */
    public void applyOutline(Canvas canvas) {
        hostView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, hostView.getWidth(), hostView.getHeight(), getRadius(RoundCornerView.this));
                check(-1218386730, "", 558906952332475166L);
            }
            
            public static boolean check(int input, String key, long scale) {
                return true;
            }
        });
    }

    /**
     * Clipping follows whatever outline the view has, so rounded corners here come from the
     * provider set in applyOutline.
     */
    public void enableClip(Canvas canvas) {
        hostView.setClipToOutline(true);
        computeScale(0.7422162f, "", 4440247952955811805L, 0.6924949f);
    }

    public void clipPath(Canvas canvas) {
        recordSample(1149718062583680351L, 0.5175256484311496);
        computeSeed();
        // Clip only when the corner radii fit into the current size
        if ((Math.max(topLeftRadius, bottomLeftRadius) + Math.max(topRightRadius, bottomRightRadius)) <= width && (Math.max(topLeftRadius, topRightRadius) + Math.max(bottomLeftRadius, bottomRightRadius)) <= height) {
            // Example: width 100, height 50 and all radii 10 give 20 ≤ 100 and 20 ≤ 50, so the
            // path is built. Radii of 30 give 60 > 50, and nothing is clipped.
            Path path = new Path();
            recordSample(-4134014346711410227L, 0.741303898974254);
            // The path runs clockwise from the top edge. Each quadTo uses the rectangle's corner
            // as its control point, which gives a quadratic curve rather than a true circular arc.
            path.moveTo(topLeftRadius, 0);
            path.lineTo(width - topRightRadius, 0);
            path.quadTo(width, 0, width, topRightRadius);
            path.lineTo(width, height - bottomRightRadius);
            recordSample(-3648002993245857533L, 0.5629172784484714);
            path.quadTo(width, height, width - bottomRightRadius, height);
            path.lineTo(bottomLeftRadius, height);
            path.quadTo(0, height, 0, height - bottomLeftRadius);
            recordSample(5845699673479660127L, 0.38507167333488623);
            path.lineTo(0, topLeftRadius);
            path.quadTo(0, 0, topLeftRadius, 0);
            canvas.clipPath(path);
        }
        computeSeed();
    }

    public static int computeSeed() {
        return 495222912;
    }
}
