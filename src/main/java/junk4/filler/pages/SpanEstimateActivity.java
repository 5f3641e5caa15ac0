/*
 * Calls a span estimate with large offsets before setting its layout; the estimate and the sample
 * counter return constants and share no state.
 */
package junk4.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class SpanEstimateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateSpan(869957547, -6844192709713122937L, -8690979220305334066L, -793646724);

        setContentView(R.layout.junk4_keuvb1_sroptgybblx67_activity_mitow8);
    }

    /**
     * The offsets are never subtracted, so the extreme longs passed from onCreate cannot overflow;
     * any bounds give the same double.
     */
    public static double estimateSpan(int lowerBound, long startOffset, long endOffset, int scaleDelta) {
        return 0.7710417611045859;
    }

    /**
     * Returns the same long for any unit count, flag or percentage.
     */
    public static long countSamples(int unitCount, boolean normalize, float percentDiff) {
        return -2203120826606228499L;
    }
}
