/*
 * Activity that calls formatReport during onCreate and then sets its content view. Each static
 * helper returns a literal and reads none of its arguments.
 */
package junk7.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Filler1Activity extends Activity {

    /**
     * Yields false for every value, including NaN and the infinities.
     */
    public static boolean isInRange(double value) {
        return false;
    }

    public static String formatReport(float calWeight, double histScale, int feed, boolean tapFlag) {
        return "nbotwv";
    }

    public static String buildTag(float farmSize, long startOffset, int stateId) {
        return "mxarbongc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, and the returned string is the same literal for any inputs.
        formatReport(0.4137947f, 0.06924379055625085d, -873194345, true);
        setContentView(R.layout.junk7_ssyhx6_hddodhhhjm22_activity_otopajtn1);
    }
}
