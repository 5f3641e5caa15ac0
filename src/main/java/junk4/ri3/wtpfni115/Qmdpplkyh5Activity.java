/*
 * Activity that calls computeZoomFactor, discards the float and then inflates its layout.
 * getMaxZoomSteps returns a negative constant, and computeZoomFactor returns the same value for
 * every combination of flags and gaps.
 */
package junk4.ri3.wtpfni115;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Qmdpplkyh5Activity extends Activity {


    public static long getMaxZoomSteps() {
        return -1396916919878494880l;
    }

    public static float computeZoomFactor(boolean setting, float gap1, boolean setting2, double gap2) {
        return 0.46054482f;
    }


    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeZoomFactor(false, 0.1769656f, true, 0.0619244168462314);
        setContentView(R.layout.junk4_ri3_wtpfni115_activity_qmdpplkyh5);
    }
}
