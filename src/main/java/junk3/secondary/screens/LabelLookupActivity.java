/*
 * Shows one screen; onCreate calls labelFor with fixed arguments, drops the string, then inflates
 * the layout.
 */
package junk3.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class LabelLookupActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(815013646, -6991989088606307686L, true);
        setContentView(R.layout.junk3_xswgnr4_gccrvpgvwh2_activity_flwrhswo2);
    }

    /**
     * Returns the same string for every count, stamp and flag.
     */
    public static String labelFor(int count, long stamp, boolean flag) {
        return "venhqsd";
    }

    /**
     * Returns a constant double; text may be null, as it is never read.
     */
    public static double rateCurve(float factor, int count, String text, long stamp) {
        return 0.0031639142444020996d;
    }

    /**
     * Empty body, so no sample is stored anywhere.
     */
    public static void pushSample(float factor, double ratio, String text) {
    }
}
