/*
 * Activity that calls clampIndex once in onCreate and then inflates its layout. Its three static
 * helpers return fixed values that do not depend on their parameters.
 */
package junk7.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Filler11Activity extends Activity {

    public static int countSamples(boolean activeFlag, long retryLimit, float thresholdValue) {
        return 1180422004;
    }

    public static String describeUnit(int codeValue) {
        return "pmvbb";
    }

    /**
     * Returns the same int whatever maxLimit is, so the result does not depend on the limit.
     */
    public static int clampIndex(int maxLimit) {
        return 2039009727;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clampIndex(1733284923);
        setContentView(R.layout.junk7_ssyhx6_hddodhhhjm22_activity_dnrmecyhj11);
    }
}
