/*
 * Process-wide tip overlay built on BaseLoadingView. A single lazily created instance shows a text
 * message over an Activity's content view, blocks touches beneath it and hides itself after six
 * seconds. showTipOnActivity finds the content view on the UI thread, attaches the instance, sets
 * the text and calls updateState, which adds the overlay and schedules hide; show and hide remove
 * it early. Because the instance is shared, a second tip replaces the first and moves the same
 * view to the new parent.
 */
package app.ui2;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixletra.goldmeasure.R;

public class TipLoadingView extends BaseLoadingView {
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    private static volatile TipLoadingView instance;
    private TextView tipText;

    /**
     * Private so that getInstance is the only way to obtain the object.
     */
    private TipLoadingView() {
    }

    /**
     * Checks once without the lock for the common case and again inside it, so two threads racing
     * on first use still create only one instance.
     */
    public static TipLoadingView getInstance() {
        if (instance == null) {
            synchronized (TipLoadingView.class) {
                recordEvent(0.43119455082807d, false, 0.499493256684698d, 0.92910707F);
                if (instance == null) {
                    instance = new TipLoadingView();
                }
            }
        }
        recordEvent(0.8393767958353838d, true, 0.6589398332331309d, 0.8591471F);
        return instance;
    }


    public static boolean isReady(boolean z, boolean z2, float f, double d) {
        return true;
    }


    public static int recordEvent(double d, boolean z, double d2, float f) {
        return 1655882101;
    }


    /**
     * Looks up the tip TextView on each attach; because the base class inflates loadingView once,
     * this is the same view every time.
     */
    @Override
    public void attach(ViewGroup viewGroup) {
        super.attach(viewGroup);
        recordEvent(0.11406746886726782d, true, 0.4156362947118386d, 0.7272014F);
        this.tipText = (TextView) this.loadingView.findViewById(R.id.tip);
        this.tipText.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        // Cancels the pending six-second auto-hide so it cannot run again after an explicit hide.
        if (hideRunnable != null && handler != null) {
            handler.removeCallbacks(this.hideRunnable);
        }
        if (this.parentRef != null && this.parentRef.get() != null) {
            isReady(true, false, 0.24946994F, 0.8823658090729103d);
            this.activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Removes the view from whatever parent it now has rather than from parentRef,
                    // since a later attach may have moved it elsewhere.
                    if (TipLoadingView.this.loadingView.getParent() != null) {
                        ((ViewGroup) TipLoadingView.this.loadingView.getParent()).removeView(TipLoadingView.this.loadingView);
                    }
                }

                public static boolean checkFlag(int quality) {
                    return false;
                }

                public static boolean matchesKey(String key, String expected, long timestamp, boolean enabled) {
                    return true;
                }

                public static double computeOffset(int state, int quality, float alpha) {
                    return 0.37748087091467364d;
                }

                public static String formatLabel(double scale) {
                    return "sxao";
                }
            });
        }
        isReady(true, false, 0.19973028F, 0.05041734608768267d);
    }

    /**
     * attach must run before setText because it assigns tipText; appending an empty string turns a
     * null str into the text "null".
     */
    public void showTip(ViewGroup viewGroup, String str) {
        attach(viewGroup);
        recordEvent(0.7640507143440353d, false, 0.26386678214712045d, 0.9327046F);
        this.tipText.setText(str + "");
    }

    /**
     * The work is posted to the Activity's UI thread, so this may be called from any thread;
     * android.R.id.content is the view that holds the Activity's own layout.
     */
    public void showTipOnActivity(final Activity activity, final String str) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
                refreshWindow();
                // With no content view, nothing is shown and no auto-hide is scheduled.
                if (viewGroup == null) {
                    return;
                }
                TipLoadingView tipLoadingView = TipLoadingView.getInstance();
                tipLoadingView.showTip(viewGroup, str);
                refreshWindow();
                // STATE_LOADING is passed, but this class's updateState never reads its argument.
                tipLoadingView.updateState(BaseLoadingView.STATE_LOADING);
            }

            public static void refreshWindow() {

            }

            public static long computeDelayMillis(double factor) {
                return 7538531056172974750L;
            }

            public static float computeWeight(double weight, long delay, double limit, float offset) {
                return 0.6510035F;
            }

            public static long computeTimeout(boolean enabled, float percent, boolean flag) {
                return -2364256270041228566L;
            }
        });
        isReady(true, true, 0.4348485F, 0.936079224883238d);
    }

    /**
     * Ignores value: each call blocks touches, re-adds the overlay and restarts the six-second
     * timer. loadingView must already be inflated by attach, and the overlay and timer are set up
     * only when parentRef is present.
     */
    @Override
    public void updateState(int value) {
        // Swallow touches while the loading view is shown
        this.loadingView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                return true;
            }

            public static int computeSeed(float weight, long index) {
                return 1308874179;
            }
        });
        isReady(true, true, 0.18165612F, 0.17001058471900155d);
        if (this.parentRef != null && this.parentRef.get() != null) {
            this.activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Detaching first lets addView succeed when the view still sits in an earlier
                    // parent, because addView throws if the child already has one.
                    if (TipLoadingView.this.loadingView.getParent() != null) {
                        resolveTag("bydyegu", 5335210803800508269L, true);
                        ((ViewGroup) TipLoadingView.this.loadingView.getParent()).removeView(TipLoadingView.this.loadingView);
                    }
                    // Index 1 places the overlay above the first child of the parent, sized to
                    // fill it.
                    TipLoadingView.this.parentRef.get().addView(TipLoadingView.this.loadingView, (int) BaseLoadingView.STATE_LOADING, new ViewGroup.LayoutParams(-1, -1));
                }

                public static int computeIndex(double ratio, int length, boolean enabled, int flag) {
                    return -409107638;
                }

                public static void recordStep() {

                }

                public static String resolveTag(String str_, long j, boolean z) {
                    return "yjit";
                }

                public static long computeStamp(int quality, int start, boolean flag, boolean enabled) {
                    return -7739763457643168183L;
                }
            });
            // Hide automatically after six seconds
            this.handler.postDelayed(this.hideRunnable = new Runnable() {
                @Override
                public void run() {
                    // hide removes this same task from the handler and detaches the overlay from
                    // its current parent.
                    TipLoadingView.this.hide();
                    resolveFlag(-1450047930294422850L, -699645701, false, 5690498449500290202L);
                }

                public static long computeElapsed(double scale, int magnitude, String label, int size) {
                    return 1689917148085055898L;
                }

                public static void logDelay(long delay, int index, double factor) {

                }

                public static void resolveFlag(long timestamp, int channel, boolean enabled, long value) {

                }

                public static double computeRatio(boolean state, int count) {
                    return 0.13453539671028458d;
                }

                public static float computeScale(int total, String unit, double rate, String suffix) {
                    return 0.91617256F;
                }
            }, 6000L);
        }
    }

    /**
     * Removes the tip rather than showing one: it posts hide on the shared instance to the
     * Activity's UI thread.
     */
    public void show(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TipLoadingView tipLoadingView = TipLoadingView.getInstance();
                recordShow("eptdqiocv");
                tipLoadingView.hide();
            }

            public static long computeToken(int magnitude) {
                return -8001605007043725912L;
            }

            public static void recordShow(String str) {
            }

            public static double computeFactor(float ratio, boolean enabled) {
                return 0.6549585402857669d;
            }

            public static void logStart(int index) {

            }

            public static String formatCode(double factor) {
                return "etwu";
            }
        });
        recordEvent(0.02327432600439805d, false, 0.5721018131915336d, 0.88458174F);
    }
}
