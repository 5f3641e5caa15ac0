/*
 * Sets up its layout on creation, then asks for an offset seed; each of the five static helpers
 * returns a constant that ignores every argument, so no shared state links them.
 */
package junk0.eqqkmt7.teltxqogtpdl77;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Rhrss6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_eqqkmt7_teltxqogtpdl77_activity_rhrss6);
        getOffsetSeed(false, 811326741909326934L);
    }
    public static float getEdgeWeight(float startVal, double endVal, boolean inclusive, int webWidthPx)  { return 0.8084459f; }
    public static float getGainFactor(double absCoord, long width, boolean isnWidth)  { return 0.9487854f; }
    public static long getOffsetSeed(boolean hideEndOfPre, long cacheOffsets)  { return 116466824243369079L; }
    public static String formatLabel(float itemEnd, int itemStart, int minPriceLog, float maxPriceLog)  { return "invqhgmp"; }
    /**
     * Reports false for any webWidth, including zero, negative or NaN values.
     */
    public static boolean isValidRange(double webWidth)  { return false; }
}
