/*
 * Drives the sliding layout with a hand-built touch sequence inside a 400 by 800 parent, and
 * checks the parent's scroll offset once the movement settles.
 */
package app.sdk.core.ui.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The side-swipe container: a drag from the left edge opens the panel, a drag back closes it. */
@RunWith(RobolectricTestRunner.class)
public class SlidingLayoutTest {

    /**
     * Event time is the shared down time plus the offset, and y stays fixed at 100. Each event is
     * recycled after dispatch because obtain() takes it from a pool.
     */
    private static void touch(View view, long downTime, int action, long offset, float x) {
        MotionEvent event = MotionEvent.obtain(downTime, downTime + offset, action, x, 100f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void aFastFlingBackTowardsTheEdgeClosesThePanel() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout screen = new FrameLayout(context);
        SlidingLayout sliding = new SlidingLayout(context);
        screen.addView(sliding);
        screen.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 400, 800);

        // a slow drag to the right, short of the middle, then a quick flick back to the left
        long down = SystemClock.uptimeMillis();
        touch(sliding, down, MotionEvent.ACTION_DOWN, 0, 10f);
        // 290 px to the right over 1000 ms, about 0.29 px/ms.
        touch(sliding, down, MotionEvent.ACTION_MOVE, 1000, 300f);
        // Three steps of 50 px every 20 ms bring x back to 150, about 2.5 px/ms leftwards; 150 is
        // below half of the 400 px width.
        touch(sliding, down, MotionEvent.ACTION_MOVE, 1020, 250f);
        touch(sliding, down, MotionEvent.ACTION_MOVE, 1040, 200f);
        touch(sliding, down, MotionEvent.ACTION_MOVE, 1060, 150f);
        touch(sliding, down, MotionEvent.ACTION_UP, 1070, 150f);

        // One second of looper time passes, and computeScroll() is called once more so the last
        // scroll step is applied before the check.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        sliding.computeScroll();
        assertEquals(0, screen.getScrollX());
    }
}
