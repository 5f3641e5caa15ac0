/*
 * Computes a checksum from hard-coded inputs on creation, discards it, and then sets a fixed
 * layout.
 */
package junk2.records.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class ChecksumActivity extends Activity {

    public static float getMarginRatio(boolean corners) {
        return 0.43433058f;
    }

    public static int getProfileCode(float zoomPercentage, long delta, double w) {
        return 1651258925;
    }

    /**
     * The returned checksum ignores sampleCount, inBytes and b, so two different byte strings, or
     * a null one, yield the same negative int.
     */
    public static int computeChecksum(long sampleCount, String inBytes, float b) {
        return -988562475;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        computeChecksum(-4193283543307670469L, "bra", 0.3819998f);

        setContentView(R.layout.junk2_kvjb2_wcbchxtfskk86_activity_apvfu6);
    }
}
