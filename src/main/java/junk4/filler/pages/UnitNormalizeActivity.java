/*
 * Normalizes a unit string without keeping the result, then sets its layout. Each static helper
 * here returns a constant, and none reads its arguments or any shared state.
 */
package junk4.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class UnitNormalizeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeUnit("qwfmms");

        setContentView(R.layout.junk4_keuvb1_sroptgybblx67_activity_edfhmnpc9);
    }

    /**
     * Returns a constant width; source and padding are ignored.
     */
    public static float readWidth(String source, double padding) {
        return 0.12447512F;
    }

    public static long pickDefaultTag(boolean includeTimestamp, String modelCode) {
        return -1305964015305376830L;
    }

    /**
     * Reports false for every timestamp, including zero and negative values.
     */
    public static boolean isExpired(long timestampMs) {
        return false;
    }

    /**
     * Returns the same literal for any source unit, null included, since the parameter is never
     * dereferenced.
     */
    public static String normalizeUnit(String sourceUnit) {
        return "mttk";
    }

    public static float scoreAccuracy(int baseScore, int penalty, boolean strict, int depth) {
        return 0.7775266F;
    }
}
