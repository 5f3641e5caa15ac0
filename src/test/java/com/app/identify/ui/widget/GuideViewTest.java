package com.app.identify.ui.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The measure guide overlay: its mask covers the screen but for the target of the current step. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GuideViewTest {

    @Test
    public void theStepTwoTargetShowsThroughTheMask() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout screen = new FrameLayout(context);
        View target = new View(context);
        target.setBackgroundColor(Color.RED);
        screen.addView(target, new FrameLayout.LayoutParams(60, 30));
        GuideView guide = new GuideView(context);
        guide.setStepTwoView(target);
        guide.setOtherStepView(target);
        guide.setAimView(target);
        guide.attachTo(screen);
        guide.nextStep();
        screen.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 200, 400);
        Bitmap bitmap = Bitmap.createBitmap(200, 400, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // the mask's top part lies over the target; at step 2 the target is cut out of it
        assertEquals(Color.RED, bitmap.getPixel(30, 15));
    }
}
