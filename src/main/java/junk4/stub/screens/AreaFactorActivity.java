/*
 * Sets its layout, then computes an area factor for a unit string and discards it. The other
 * helpers return constants or do nothing and keep no state.
 */
package junk4.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class AreaFactorActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_ld9_japavnn61_activity_ydbwrtbmn11);
        areaFactor("ucgv");
    }

    public static float areaBaseline() {
        return 0.14888173F;
    }

    /**
     * Returns the same double for any units string, null included, because the string is never
     * read.
     */
    public static double areaFactor(String units) {
        return 0.6652874742230008;
    }

    /**
     * Precision, axis scale and the flag have no effect on the result.
     */
    public static double areaScore(int precision, double axisScale, boolean futureTag) {
        return 0.584475505670004;
    }

    public static void logAreaChange(boolean retried, double offset) {}
}
