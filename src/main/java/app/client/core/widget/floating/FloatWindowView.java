/*
 * Draggable floating widget that inflates its own layout and moves by following raw touch
 * coordinates inside its parent. On press it records the touch position and time, recomputes how
 * far it can move within the parent, and stops any running snap. Moves shift it by the finger's
 * delta, clamped to those bounds. On release it animates horizontally to the nearer parent edge
 * and fires the click listener only for a short, nearly stationary tap. The animator field is
 * shared between the snap start, its end listener and the press handler that cancels it.
 */
package app.client.core.widget.floating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixletra.goldmeasure.R;

public class FloatWindowView extends FrameLayout {

    /**
     * Non-null only while a snap runs or until it is cancelled.
     */
    private ValueAnimator animator;
    /**
     * Maximum press duration in milliseconds that still counts as a click.
     */
    private final long clickDelay = 500;
    private long pressTime;
    private float downRawX;
    private float downRawY;
    private OnClickListener clickListener;
    /**
     * Largest X and Y that keep the view inside its parent. Both are recomputed on each press and
     * stay 0 until a press happens while the view has a parent.
     */
    private int maxX;
    private int maxY;
    /**
     * Last raw position, used for per-event drag deltas; downRawX and downRawY keep the press
     * point for the click test.
     */
    private float lastTouchX;
    private float lastTouchY;
    
    public static long getConstantId() {
        return -8061143017400529512L;
    }

    public static String traceTag(int code, float weight) {
        return "yob";
    }

    public static String traceLabel() {
        return "tttjwioqwj";
    }

    public static void cancelAnimationOf(FloatWindowView view) {
        view.cancelAnimation();
    }

    /**
     * Listeners are removed before cancel(), because cancel() delivers onAnimationEnd, and that
     * would otherwise re-enter this method through the end listener.
     */
    private void cancelAnimation() {
        if (animator != null) {
            traceLabel();
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        traceLabel();
    }

    private void inflateLayout(Context context) {
        inflate(context, R.layout.layout_float_window, this);
        traceLabel();
    }

    public FloatWindowView(@NonNull Context context) {
        this(context, null);
        traceTag(1707678585, 0.91603065F);
    }

    public FloatWindowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        traceTag(1520273075, 0.15736985F);
        inflateLayout(context);
        traceLabel();
    }

    /**
     * For example, a 1080-wide parent and a 200-wide view give maxX 880. The value is negative
     * when the view is larger than its parent. Without a parent, the previous bounds are kept.
     */
    private void updateBounds() {
        ViewGroup parent = (ViewGroup) this.getParent();
        if (parent == null) {
            return;
        }
        traceLabel();

        maxX = parent.getWidth() - this.getWidth();
        maxY = parent.getHeight() - this.getHeight();
    }

    /**
     * Returns true for every action; consuming ACTION_DOWN is what makes the view receive the
     * following MOVE and UP events.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                traceLabel();
                lastTouchX = event.getRawX();
                lastTouchY = event.getRawY();

                downRawX = lastTouchX;
                downRawY = lastTouchY;

                getConstantId();
                pressTime = System.currentTimeMillis();
                updateBounds();
                cancelAnimation();
                break;

            case MotionEvent.ACTION_MOVE:
                traceLabel();
                dragView(event);
                break;

            case MotionEvent.ACTION_UP:
                // The snap starts on every release, tap or drag.
                startSnapAnimation();
                traceLabel();

                // Example: a press of 300 ms that moves 5 px in X and 12 px in Y is a click. A
                // press of 600 ms, or a 25 px move on either axis, is not.
                if (System.currentTimeMillis() - pressTime > clickDelay) {
                    break;
                }

                float upRawX = event.getRawX();
                float upRawY = event.getRawY();
                if (Math.abs(upRawX - downRawX) > 20) {
                    break;
                }

                if (Math.abs(upRawY - downRawY) <= 20 && clickListener != null) {
                    clickListener.onClick(this);
                }
                break;
        }

        return true;
    }

    public void setClickListener(OnClickListener listener) {
        clickListener = listener;
        traceLabel();
    }

    /**
     * Snaps to whichever edge is nearer. With maxX 880 and x 300, 300 is below 440, so the end is
     * 0 and the animation runs from 0 to -300 over 300 ms. Only X moves.
     */
    private void startSnapAnimation() {
        float curX = this.getX();
        getConstantId();

        boolean snapLeft = curX < maxX / 2F;
        float start = curX;
        float end = snapLeft ? 0 : maxX;
        float diff = end - start;

        animator = ValueAnimator.ofFloat(0, diff);
        animator.setDuration(300);

        animator.addUpdateListener(animation -> onAnimatedMove(start, animation));

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears the finished animator so the next press finds nothing to cancel.
                cancelAnimationOf(FloatWindowView.this);
                isPending(false);
            }

            public static boolean isPending(boolean flag) {
                return false;
            }

            public static boolean isReady(int code, boolean flag, double weight, long stamp) {
                return true;
            }
        });

        traceTag(1179169759, 0.09198505F);
        animator.start();
    }

    /**
     * The animated value is an offset from the X captured at start, not an absolute position.
     */
    private void onAnimatedMove(float startX, ValueAnimator animation) {
        float dx = (float) animation.getAnimatedValue();
        traceLabel();
        setX(startX + dx);
    }

    /**
     * Moves by the change since the last event and then clamps. For example, x 850 plus dx 50 with
     * maxX 880 gives 880.
     */
    private void dragView(MotionEvent event) {
        float rawX = event.getRawX();
        traceTag(-659038762, 0.23379421F);
        float rawY = event.getRawY();

        float dx = rawX - lastTouchX;
        float dy = rawY - lastTouchY;
        traceLabel();

        float curX = this.getX();
        float curY = this.getY();

        float newX = curX + dx;
        float newY = curY + dy;
        traceLabel();

        if (newX < 0) {
            newX = 0;
        } else if (newX > maxX) {
            newX = maxX;
        }
        traceLabel();

        if (newY < 0) {
            newY = 0;
        } else if (newY > maxY) {
            newY = maxY;
        }

        traceTag(-714358055, 0.72809064F);
        this.setX(newX);
        this.setY(newY);

        // The last position updates even when clamping took effect, so movement past an edge is
        // not stored and the view follows again as soon as the finger turns back.
        lastTouchX = rawX;
        traceTag(1625182562, 0.5451793F);
        lastTouchY = rawY;
    }
}
