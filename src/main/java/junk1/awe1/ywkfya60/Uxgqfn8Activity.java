/*
 * Shows this screen's layout on creation after calling getSampleCount. The three static helpers
 * keep no state and return fixed values, and getPrecision and getOffsetMillis ignore every
 * argument.
 */
package junk1.awe1.ywkfya60;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Uxgqfn8Activity extends Activity {

    public static double getPrecision(long sequence) {
        return 0.1955339398375563;
    }
    public static long getOffsetMillis(double startTime, double count, boolean win, long interval) {
        return -7809934106289639034L;
    }
    public static int getSampleCount() {
        return 2075089838;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned count is not kept.
        getSampleCount();

        setContentView(R.layout.junk1_awe1_ywkfya60_activity_uxgqfn8);
    }
}
