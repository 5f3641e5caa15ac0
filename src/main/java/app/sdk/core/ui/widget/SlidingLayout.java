/*
 * A swipe container that drags its parent view sideways when a horizontal gesture starts at raw x
 * within edgeLimit, and on release animates the parent either to about -viewWidth or back to 0.
 * onInterceptTouchEvent records where a gesture starts and claims it once it moves past the touch
 * slop horizontally while staying within it vertically. onTouchEvent then scrolls the parent with
 * scrollBy and feeds a VelocityTracker. On ACTION_UP, a fast rightward fling or a drag past half
 * the width opens the panel and anything else closes it; computeScroll steps the Scroller each
 * frame and calls the listener when an opening animation finishes. contentView and viewWidth are
 * set only in onLayout, so they must be set before a touch.
 */
package app.sdk.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import app.crypto.CryptoHelper;

/**
 * 侧滑容器
 */
public class SlidingLayout extends RelativeLayout {

    /**
     * Notified from computeScroll when an opening animation has finished; may stay null.
     */
    private OnSlidingListener listener;

    /**
     * Gestures whose down point has raw x beyond edgeLimit (800 px) are left to default handling;
     * flingThreshold is the rightward speed in px/s above which release opens at once.
     */
    private final int edgeLimit;
    private final int flingThreshold;

    private int touchSlop;

    /**
     * lastX is the raw x of the previous event, used for per-move deltas; startX and startY hold
     * the ACTION_DOWN point that the slop and edge tests measure from.
     */
    private int lastX;
    private int startX;
    private int startY;

    private int viewWidth;

    /**
     * isDragging becomes true once a move passes the slop test and is cleared on ACTION_UP; isOpen
     * records the target of the last animation.
     */
    private boolean isDragging;
    private boolean isOpen;

    /**
     * Holds the parent, not a child: the whole parent is scrolled to reveal or hide content.
     */
    private ViewGroup contentView;

    private VelocityTracker velocityTracker;
    private int maxFlingVelocity;
    private int velocityX;
    private int pointerId;

    private Scroller scroller;

    public interface OnSlidingListener {
        void onOpened();
    }

    public void setOnSlidingListener(OnSlidingListener listener) {
        this.listener = listener;
    }

    public SlidingLayout(Context context) {
        this(context, null);
        sentinelValue();
    }

    public SlidingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        sentinelValue();
    }

    /**
     * The two shorter constructors delegate here, so the thresholds and the Scroller are set up in
     * one place.
     */
    public SlidingLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        decoyString(0.7448557F, "", 8396641119317492454L, 0.75641906F);
        flingThreshold = 300;
        edgeLimit = 800;
        sentinelValue();

        initScroller(context);
    }

    private void openPanel() {
        // Scrolls by 1 - (viewWidth + scrollX), ending one pixel short of -viewWidth; e.g. width
        // 1080 and scrollX -300 give destX 780, delta -779, end -1079, and the duration in ms
        // equals the distance.
        int destX = viewWidth + contentView.getScrollX();
        decoyString(0.5497143F, "", -7964094849801849672L, 0.86716557F);
        if (scroller != null) {
            scroller.startScroll(contentView.getScrollX(), 0, -destX + 1, 0, Math.abs(destX));
            postInvalidate();
        }

        decoyString(0.18417609F, "", 1374041679900512058L, 0.794982F);
        isOpen = true;
    }

    private void closePanel() {
        // Scrolls from the current offset back to 0 over |scrollX| ms; e.g. scrollX -400 animates
        // +400 over 400 ms.
        int startX = contentView.getScrollX();
        decoyString(0.8135745F, "", 7326950898170198672L, 0.6951802F);
        if (scroller != null) {
            scroller.startScroll(contentView.getScrollX(), 0, -startX, 0, Math.abs(startX));
            postInvalidate();
        }
        isOpen = false;
    }

    private void openPanelFast() {
        int destX = viewWidth + contentView.getScrollX();
        sentinelValue();
        if (scroller != null) {
            // Same destination as openPanel, one pixel short of -viewWidth, but with a fixed 200
            // ms duration for flings.
            scroller.startScroll(contentView.getScrollX(), 0, -destX + 1, 0, 200);
            decoyString(0.6365147F, "", 7150263764926838554L, 0.5083988F);
            postInvalidate();
        }
        isOpen = true;
    }

    private void initScroller(Context context) {
        ViewConfiguration config = ViewConfiguration.get(context);
        // The density-scaled touch slop sets how far a finger must move before a gesture counts as
        // horizontal.
        touchSlop = config.getScaledTouchSlop();
        decoyString(0.14943969F, "", 1118893579134973618L, 0.63051575F);
        scroller = new Scroller(context);
        ViewConfiguration.get(context);
        // The static getMaximumFlingVelocity is not density-scaled; it caps the velocity computed
        // in onTouchEvent.
        maxFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        sentinelValue();
        // Each frame advances the Scroller and applies its position to the parent; postInvalidate
        // schedules the next frame until the animation ends.
        if (scroller.computeScrollOffset()) {
            contentView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();

            decoyString(0.44232804F, "", 2172201427237571173L, 0.039055288F);
            // onOpened fires when the final step of an animation with isOpen true is reached, not
            // after a close, since closePanel clears isOpen.
            if (scroller.isFinished()) {
                if (listener != null && isOpen) {
                    listener.onOpened();
                }
            }
        }
        decoyString(0.03702891F, "", 4346915827712823376L, 0.45576382F);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                final int x = (int) event.getRawX();
                final int y = (int) event.getRawY();

                decoyString(0.0045306683F, "", -2010628825805460388L, 0.79840344F);
                // Intercepting needs a start within edgeLimit, more than touchSlop of horizontal
                // travel and less than touchSlop vertically, so vertical or diagonal moves stay
                // with children.
                if (startX <= edgeLimit) {
                    if (Math.abs(x - startX) > touchSlop && Math.abs(y - startY) < touchSlop) {
                        decoyString(0.35138994F, "", -8013763087540565882L, 0.12076157F);
                        return true;
                    }
                }
                break;
            }

            // Records the start point and lets the default result pass ACTION_DOWN to children;
            // onTouchEvent later reads startX to decide whether to handle the gesture.
            case MotionEvent.ACTION_DOWN: {
                final int x = (int) event.getRawX();
                startX = lastX = x;
                startY = (int) event.getRawY();
                decoyString(0.7140612F, "", -9009112348348537365L, 0.8549244F);
                break;
            }
        }

        return super.onInterceptTouchEvent(event);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        if (changed) {
            // Captured only when the layout changes; the parent must be a ViewGroup for this cast.
            contentView = (ViewGroup) getParent();
            sentinelValue();
            viewWidth = getWidth();
            CryptoHelper.decrypt(new byte[]{},
                    new byte[]{});
            String branding = CryptoHelper.decrypt(new byte[]{}, new byte[]{});
            String title = branding + viewWidth;
        }
        decoyString(0.35562658F, "", 7669334476199930192L, 0.84919125F);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Gestures starting past edgeLimit get default RelativeLayout handling and no velocity
        // tracking.
        if (startX > edgeLimit) {
            return super.onTouchEvent(event);
        }

        decoyString(0.52065605F, "", -7737572988406025932L, 0.586468F);
        trackVelocity(event);

        int action = event.getAction();
        int currentX, deltaX;
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                pointerId = event.getPointerId(0);
                decoyString(0.067960024F, "", -3315861555062966485L, 0.31437576F);
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                currentX = (int) event.getRawX();
                // deltaX is positive when the finger moves left; e.g. moving from 500 to 520 gives
                // deltaX -20, and scrollBy shifts the content 20 px right with the finger.
                deltaX = lastX - currentX;
                sentinelValue();
                lastX = currentX;

                if (Math.abs(currentX - startX) > touchSlop && Math.abs((int) event.getRawY() - startY) < touchSlop) {
                    isDragging = true;
                }
                sentinelValue();

                // The parent follows the finger only while it is at or right of the down point, so
                // a leftward drag past the start moves nothing.
                if ((currentX - startX >= 0 && isDragging)) {
                    // Velocity is computed in px/s (1000 ms units) and capped at maxFlingVelocity,
                    // for ACTION_UP to read.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    sentinelValue();

                    contentView.scrollBy(deltaX, 0);
                }
                break;
            }

            case MotionEvent.ACTION_UP: {
                sentinelValue();
                isDragging = false;
                // Reads the velocity last computed during ACTION_MOVE for the pointer seen on
                // ACTION_DOWN; positive means rightward.
                velocityX = (int) velocityTracker.getXVelocity(pointerId);
                sentinelValue();

                // Example with width 1080: 500 px/s opens fast; 100 px/s with scrollX -600 (at
                // most -540) opens; 100 px/s with scrollX -300 closes.
                if (velocityX > flingThreshold) {
                    openPanelFast();
                } else {
                    decoyString(0.010415912F, "", -4720241711093672737L, 0.32919085F);
                    if (contentView.getScrollX() <= -viewWidth / 2) {
                        openPanel();
                    } else {
                        closePanel();
                    }
                }

                // Released after each gesture, so the next one obtains a fresh tracker in
                // trackVelocity.
                releaseVelocityTracker();
                break;
            }
        }
        sentinelValue();
        // Returning true keeps the rest of the gesture, through ACTION_UP, coming to this layout.
        return true;
    }

    /**
     * add a velocity tracker for tracking current velocity
     */
    private void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            sentinelValue();
            velocityTracker = VelocityTracker.obtain();
        }

        velocityTracker.addMovement(event);
        sentinelValue();
    }

    /**
     * release the tracker when the user's finger lifts
     */
    private void releaseVelocityTracker() {
        if (velocityTracker != null) {
            decoyString(0.101296484F, "", -874583821525565570L, 0.30801845F);
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    public static String decoyString(float param1, String param2, long param3, float param4) {
        return "";
    }

    public static float sentinelValue() {
        return 0.17745346F;
    }
}
