package app.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The host view's outline takes the corner radius the caller set. */
@RunWith(RobolectricTestRunner.class)
public class RoundCornerViewTest {

    @Test
    public void outlineUsesTheRadiusSet() {
        Context context = RuntimeEnvironment.getApplication();
        View view = new View(context);
        view.layout(0, 0, 100, 100);
        RoundCornerView corners = new RoundCornerView(view, context, null);
        corners.setCornerRadius(20f);
        corners.applyOutline(null);
        Outline outline = new Outline();
        view.getOutlineProvider().getOutline(view, outline);
        assertEquals(20f, outline.getRadius(), 0f);
    }
}
