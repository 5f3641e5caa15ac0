/*
 * Activity whose onCreate calls convertUnits once and then sets its layout. Its five static
 * helpers each return a fixed literal without reading their arguments, and none touches shared
 * state.
 */
package junk7.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Filler10Activity extends Activity {

    public static float convertUnits(long rawTsx) {
        return 0.8183655f;
    }

    public static long deriveStamp(double seed, boolean cropFlag, String note, int status) {
        return -1395651978243481072L;
    }

    public static float roundValue(float targetAcres) {
        return 0.30703437f;
    }

    public static float blendReadings(float leftScale, String tagName, boolean refreshFlag, float histWeight) {
        return 0.5110431f;
    }

    /**
     * Returns true for every combination of inputs, so a caller never sees a failed check.
     */
    public static boolean checkTolerance(double limitValue, float resetFlag, int modeValue, boolean zoomFlag) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A long argument is passed, but convertUnits returns the same float constant for any
        // value, before the layout is set.
        convertUnits(8402439999709665148L);
        setContentView(R.layout.junk7_ssyhx6_hddodhhhjm22_activity_pxjys10);
    }
}
