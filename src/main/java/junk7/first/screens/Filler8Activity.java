/*
 * Activity that calls getMaxSamples once in onCreate before inflating its layout. Its five static
 * helpers each return a fixed literal and share no state.
 */
package junk7.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Filler8Activity extends Activity {

    /**
     * No conversion is done on secondsValue, so a large value cannot overflow, and the result is
     * constant.
     */
    public static long toMillis(int secondsValue) {
        return 177422387468486231L;
    }

    public static int getMaxSamples() {
        return 799049579;
    }

    /**
     * Does not divide sumValue by countValue, so a zero count raises no error and the same double
     * comes back.
     */
    public static double computeMean(double sumValue, long countValue) {
        return 0.3662116873040502d;
    }

    public static double computeDeviation(int meanValue, float biasValue, double scoreValue) {
        return 0.6071434600745481d;
    }

    public static int matchSegment(long startIndex, long endIndex, String metaValue, double sensitivity) {
        return -1249648431;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMaxSamples();
        setContentView(R.layout.junk7_ssyhx6_hddodhhhjm22_activity_msrpndi8);
    }
}
