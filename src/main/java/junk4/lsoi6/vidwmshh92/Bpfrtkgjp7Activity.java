/*
 * Creates a screen that runs isReady before inflating its layout. The other static helpers each
 * return a fixed value or do nothing, whatever their arguments.
 */
package junk4.lsoi6.vidwmshh92;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Bpfrtkgjp7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(true);
        setContentView(R.layout.junk4_lsoi6_vidwmshh92_activity_bpfrtkgjp7);
    }

    /**
     * Returns false for both true and false input.
     */
    public static boolean isReady(boolean feature) {
        return false;
    }

    public static long parseTimeout(String token) {
        return -1182517478951101061L;
    }

    public static boolean isInRange(int value, double limit) {
        return false;
    }

    public static boolean shouldRetry(double wait, float limit, boolean retryable, int attempt) {
        return true;
    }

    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void logMeasurement(int value, float scale, double area, int count) {
    }
}
