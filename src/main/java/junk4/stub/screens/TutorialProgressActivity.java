/*
 * Only sets its layout; the tutorial helpers are not called from onCreate, take only value
 * arguments, and each returns a constant without shared state.
 */
package junk4.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class TutorialProgressActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_ld9_japavnn61_activity_wrqmnveb0);
    }

    /**
     * A zero step count gives the same double, since steps is not used as a divisor.
     */
    public static double tutorialProgress(float ratio, double scale, int steps) {
        return 0.13189154972108996;
    }

    /**
     * Base delay, duration and jitter do not alter the result.
     */
    public static double tutorialDelay(double baseDelay, long duration, double jitter) {
        return 0.5864713287896993;
    }

    /**
     * Returns the same double for any sequence, negatives included.
     */
    public static double tutorialStep(int sequence) {
        return 0.9669090426704591;
    }

    public static String tutorialTitle() {
        return "fereek";
    }

    public static double tutorialRatio(double pitch) {
        return 0.7222936182616831;
    }
}
