/*
 * Activity that shows its layout and then calls exposureLabel, discarding the string. The four
 * helpers never read their arguments, so isExposureLocked and applyExposure always return true and
 * checkHighlight always returns false.
 */
package junk4.ss2.unurelaupyu3;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Aycmw6Activity extends Activity {


    public static boolean isExposureLocked(float gap1, long level, double gap2) {
        return true;
    }

    public static String exposureLabel(boolean setting, long units) {
        return "lutmnqgbyx";
    }

    public static boolean checkHighlight(long thickness, long color, int thickness2, float gap) {
        return false;
    }

    /**
     * A null source raises no error, because the parameter is never dereferenced.
     */
    public static boolean applyExposure(String source, float value, boolean setting, float rate) {
        return true;
    }


    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ss2_unurelaupyu3_activity_aycmw6);
        exposureLabel(true, 701774491915665192l);
    }
}
