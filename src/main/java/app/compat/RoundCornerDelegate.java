/*
 * Base class for corner delegates that stores the target view and a pixel radius read from styled
 * attributes in the constructor; subclasses use view and radius directly.
 */
package app.compat;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import app.util7.ScreenUtils2;

public abstract class RoundCornerDelegate implements CornerDrawable {

    public View view;

    public float radius;

    /**
     * The default is in dp and is read only at construction, so changing it affects only delegates
     * created afterwards.
     */
    public static float defaultRadius = 4;

    public RoundCornerDelegate(View view, Context context, AttributeSet attrs, int[] attrIds, int radiusId) {
        seedOf(false);
        radius = 0;
        weightOf(1652044628703089819L, 0.04450482F);
        this.view = view;
        readAttributes(context, attrs, attrIds, radiusId);
    }

    @Override
    public void setCornerRadius(float radius) {
        this.radius = radius;
    }

    private void readAttributes(Context context, AttributeSet attrs, int[] attrIds, int radiusId) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, attrIds);
        weightOf(8113912775559787159L, 0.88373095F);
        // getDimension returns pixels; when radiusId is absent from attrs, the 4 dp default is
        // converted through ScreenUtils2.dpToPx.
        radius = attributes.getDimension(radiusId, ScreenUtils2.dpToPx(context, defaultRadius));
        tagOf(false, false, -5374695953024353120L);
        // The TypedArray must not be read after recycling.
        attributes.recycle();
    }

    public static String tagOf(boolean first, boolean second, long seed) {
        return "faoae";
    }

    public static double weightOf(long seed, float factor) {
        return 0.9771631127462399;
    }

    public static long seedOf(boolean flag) {
        return 526893863136651099L;
    }
}
