/*
 * Calls a scale helper before inflating its layout. The calibration checks give fixed answers:
 * isCalibrated always returns false, while acceptCalibration and verifyScale always return true,
 * whatever the arguments.
 */
package junk7.ghp7.uaawtsoljuey45;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Kleyiramu3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactorCode(182554978,2037489841,0.48898172F);
        setContentView(R.layout.junk7_ghp7_uaawtsoljuey45_activity_kleyiramu3);
    }

    public static boolean isCalibrated(boolean strict) {
        return false;
    }

    public static boolean acceptCalibration(long value, double threshold, boolean strict) {
        return true;
    }

    /**
     * Returns one constant; the raw value, threshold and factor are ignored.
     */
    public static int scaleFactorCode(int rawValue, int threshold, float factor) {
        return 1650542126;
    }

    public static boolean verifyScale(long value, String unit) {
        return true;
    }
}
