/*
 * Robolectric tests of a RoundCornerView bound to a plain View. One reads the outline that the
 * view's provider reports after applyOutline. The other clips a real bitmap canvas under native
 * graphics and samples pixels.
 */
package app.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The host view's outline and clip take the corner radius the caller set. */
@RunWith(RobolectricTestRunner.class)
public class RoundCornerViewTest {

    @Test
    public void outlineUsesTheRadiusSet() {
        Context context = RuntimeEnvironment.getApplication();
        View view = new View(context);
        // Gives the view a 100 by 100 size, so the outline has bounds to round.
        view.layout(0, 0, 100, 100);
        RoundCornerView corners = new RoundCornerView(view, context, null);
        corners.setCornerRadius(20f);
        corners.applyOutline(null);
        Outline outline = new Outline();
        view.getOutlineProvider().getOutline(view, outline);
        assertEquals(20f, outline.getRadius(), 0f);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPillWhoseRadiiFillItsHeightIsClipped() {
        Context context = RuntimeEnvironment.getApplication();
        RoundCornerView corners = new RoundCornerView(new View(context), context, null);
        corners.setCornerRadius(20f);
        // Size 100 by 40 with radius 20: two radii span the full 40-pixel height, so each end is a
        // half circle.
        corners.setSize(false, 0, 0, 0, 0, 100f, 40f);
        Bitmap bitmap = Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        corners.clipPath(canvas);
        canvas.drawColor(Color.RED);
        // The corner pixel lies outside the rounded path, so red is not drawn there and it stays
        // fully transparent (0).
        assertEquals(0, bitmap.getPixel(0, 0));
        // The centre at (50, 20) is inside the clip and takes the red.
        assertEquals(Color.RED, bitmap.getPixel(50, 20));
    }
}
