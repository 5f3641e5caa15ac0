/*
 * Creates a screen with one fixed layout; the static helpers return constants, and applyZeroShift,
 * the only one onCreate calls, has an empty body.
 */
package junk7.wlfy8.wcweyvslxui98;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Mqnmync4Activity extends Activity {

    public static float resolveTapeName(String tapeName) {
        return 0.6115244f;
    }

    /**
     * Returns true for a null label or any value, since none of the four parameters is read.
     */
    public static boolean verifyChecksum(String label, long value, boolean corrected, long timestampOffset) {
        return true;
    }

    public static int encodeStep(double resolutionMeters) {
        return -1771606243;
    }

    public static void applyZeroShift(float offset) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyZeroShift(0.7598939f);
        setContentView(R.layout.junk7_wlfy8_wcweyvslxui98_activity_mqnmync4);
    }
}
