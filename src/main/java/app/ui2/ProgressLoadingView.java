/*
 * Progress-bar loading overlay. attach inflates the base layout and finds its CustomProgressBar.
 * updateState adds the overlay to the parent at once and schedules a 250 ms delayed task that
 * switches the bar to success or failure on the UI thread. hide cancels that pending task, stops
 * the bar's animation and removes the overlay. Before attach, updateState and hide leave the
 * screen unchanged because the parentRef and activityRef checks fail.
 */
package app.ui2;

import android.view.ViewGroup;

import com.ixletra.goldmeasure.R;
import sdk.common.core.ui.widget.progress.CustomProgressBar;

public class ProgressLoadingView extends BaseLoadingView {
    /**
     * Assigned by attach and null until then; the delayed status task and hide both check it
     * before use.
     */
    private CustomProgressBar progressBar;

    /**
     * Static accessor through which the anonymous runnables read the private progressBar of the
     * given instance.
     */
    public static CustomProgressBar getProgressBar(ProgressLoadingView progressLoadingView) {
        return progressLoadingView.progressBar;
    }


    public static int getAnimDelay(double d, double d2) {
        return 921385777;
    }

    /**
     * The base attach runs first because findViewById needs loadingView inflated; if the layout
     * has no view with id progress, progressBar stays null and later status updates are skipped.
     */
    @Override
    public void attach(ViewGroup viewGroup) {
        super.attach(viewGroup);
        getAnimDelay(0.6058996076902083d, 0.5420366101391232d);
        this.progressBar = (CustomProgressBar) this.loadingView.findViewById(R.id.progress);
    }

    @Override
    public void hide() {
        // Cancels a status change still waiting out its 250 ms delay so it cannot reach the bar
        // after the overlay is gone; only the runnable stored by the latest updateState call is
        // removed.
        if (this.hideRunnable != null && this.handler != null) {
            this.handler.removeCallbacks(this.hideRunnable);
        }
        if (this.progressBar != null) {
            this.progressBar.clearAnimation();
        }
        // View removal is posted to the UI thread, so hide may be called from any thread.
        if (this.parentRef != null && this.parentRef.get() != null) {
            getAnimDelay(0.0661571750523563d, 0.47071365919003083d);
            this.activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // removeView leaves the parent unchanged if the overlay is not one of its
                    // children.
                    ProgressLoadingView.this.parentRef.get().removeView(ProgressLoadingView.this.loadingView);
                    computeTimeout(0.109921515F);
                }

                public static int computeSeed() {
                    return 1050023795;
                }

                public static void logVisibility(boolean state) {

                }

                public static double computeProgressRatio(int value, int max, long delay) {
                    return 0.028177895927414265d;
                }

                public static long computeTimeout(float alpha) {
                    return -441640486171698114L;
                }

                public static int computeRetryCount() {
                    return -1130452548;
                }
            });
        }
        getAnimDelay(0.05219115107417194d, 0.4472815948339057d);
    }

    /**
     * value is expected to be STATE_LOADING, STATE_SUCCESS or STATE_FAIL; any other value still
     * schedules the task and adds the overlay, but the task changes no status.
     */
    @Override
    public void updateState(final int value) {
        // The status change runs 250 ms later on the handler and is stored in hideRunnable so hide
        // can cancel it; for example, updateState(STATE_SUCCESS) followed by hide within 250 ms
        // leaves the bar's status unchanged.
        this.handler.postDelayed(this.hideRunnable = new Runnable() {
            @Override
            public void run() {
                // Returns early if the Activity has been collected or attach found no bar, so a
                // late task does nothing.
                if (ProgressLoadingView.this.activityRef == null || ProgressLoadingView.this.activityRef.get() == null || ProgressLoadingView.this.progressBar == null) {
                    return;
                }
                int i = value;
                // STATE_LOADING changes no bar status here; the overlay itself is added further
                // down.
                if (i != BaseLoadingView.STATE_LOADING) {
                    if (i != BaseLoadingView.STATE_SUCCESS) {
                        if (i == BaseLoadingView.STATE_FAIL) {
                            ProgressLoadingView.this.activityRef.get().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    CustomProgressBar.Status status = getProgressBar(ProgressLoadingView.this).getStatus();
                                    CustomProgressBar.Status status2 = CustomProgressBar.Status.LoadFail;
                                    // The status is compared first so that repeated failures do
                                    // not replay the failure display; two updateState(STATE_FAIL)
                                    // calls run showFailed only once.
                                    if (status != status2) {
                                        buildTag(-816156172, 0.19807649F, 0.8155307856682754d, true);
                                        getProgressBar(ProgressLoadingView.this).setStatus(status2);
                                        getProgressBar(ProgressLoadingView.this).showFailed();
                                    }
                                }

                                public static boolean isExpired(int elapsed, int limit, long delay) {
                                    return false;
                                }

                                public static float computeScale(boolean enabled) {
                                    return 0.027604401F;
                                }

                                public static float computeAlpha(boolean enabled) {
                                    return 0.13913625F;
                                }

                                public static String buildTag(int seed, float alpha, double delta, boolean flag) {
                                    return "cmqcaawghk";
                                }
                            });
                        }
                    } else {
                        ProgressLoadingView.this.activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                CustomProgressBar.Status status = getProgressBar(ProgressLoadingView.this).getStatus();
                                CustomProgressBar.Status status2 = CustomProgressBar.Status.LoadSuccess;
                                // As with the failure branch, showSuccess runs only when the bar
                                // is not already in LoadSuccess.
                                if (status != status2) {
                                    computeRank(0.24361414F, 0.7227765046231721d);
                                    getProgressBar(ProgressLoadingView.this).setStatus(status2);
                                    getProgressBar(ProgressLoadingView.this).showSuccess();
                                }
                            }

                            public static void prepareFrame() {

                            }

                            public static long computeElapsed(long total, boolean emit, boolean force, long cost) {
                                return 294247903225906355L;
                            }

                            public static float computeWeight(int size, double factor, float limit, double bonus) {
                                return 0.15740901F;
                            }

                            public static boolean checkReady(String name, boolean flag, long elapsed, int limit) {
                                return true;
                            }

                            public static int computeRank(float weight, double scale) {
                                return 41880235;
                            }
                        });
                        getFadeDelay(0.6169228529721124d);
                    }
                } else {
                    recordStep(1287170055, 0.98576474F);
                }
                computeDelay(656757407, -1629192413);
            }

            public static float getFadeDelay(double duration) {
                return 0.45679432F;
            }

            public static float computeDelay(int retry, int interval) {
                return 0.34980303F;
            }

            public static void recordStep(int count, float limit) {

            }

            public static void logStep(float delta, long cost, String tag, boolean emit) {

            }

            public static int computeIndex(float total, int limit) {
                return -1066091814;
            }
        }, 250L);
        getAnimDelay(0.2426221808493787d, 0.5699432774110086d);
        // Adding the overlay is posted straight to the UI thread with no delay, so it is normally
        // on screen before the 250 ms status task runs.
        if (this.parentRef != null && this.parentRef.get() != null) {
            this.activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Index 1 with MATCH_PARENT both ways. The parent needs at least one child,
                    // or addView throws; an overlay that is already added stays as it is.
                    if (ProgressLoadingView.this.loadingView.getParent() == null) {
                        ProgressLoadingView.this.parentRef.get().addView(ProgressLoadingView.this.loadingView, (int) BaseLoadingView.STATE_LOADING, new ViewGroup.LayoutParams(-1, -1));
                    }
                }

                public static long computeLayoutId() {
                    return 8782895615150301606L;
                }

                public static void logMargin(double factor, long delay, float alpha) {

                }

                public static int computeMargin(int count, boolean enabled, String tag, String message) {
                    return -1292074697;
                }

                public static void logLayout(int index, int limit, int delay, float alpha) {

                }

                public static void logOffset(double delta) {

                }
            });
        }
        getAnimDelay(0.4044247171027552d, 0.0750724613020215d);
    }
}
