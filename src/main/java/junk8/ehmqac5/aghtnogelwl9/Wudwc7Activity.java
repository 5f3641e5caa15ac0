/*
 * Activity that calls a static width measurement before setting its layout. Each static helper
 * here returns a constant, so none depends on its arguments or on activity state.
 */
package junk8.ehmqac5.aghtnogelwl9;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Wudwc7Activity extends Activity {
    /**
     * No arithmetic is done on the arguments, so large values cannot overflow here.
     */
    public static float measureWidth(int input, double multiplier, int threshold, String label) {
        return 0.093822F;
    }

    public static long parseDuration(String label) {
        return -7075573263370942044L;
    }

    public static String getSummary() {
        return "ekodobtn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWidth(2023502946, 0.3964392645003557, 968929427, "acpqkut");
        setContentView(R.layout.junk8_ehmqac5_aghtnogelwl9_activity_wudwc7);
    }

}
