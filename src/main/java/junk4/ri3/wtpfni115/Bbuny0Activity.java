/*
 * Activity that, when created, calls a static helper, discards its result and then shows its
 * layout. Its helpers ignore their arguments and either do nothing or return a constant, so they
 * share no state.
 */
package junk4.ri3.wtpfni115;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Bbuny0Activity extends Activity {


    public static void applyScale(double unscaledGap) {
        
    }

    public static boolean validateInput(String text, String incText, double increment) {
        return true;
    }

    /**
     * Returns the same double for every gap and snapPoint.
     */
    public static double computeRatio(float gap, boolean snapPoint) {
        return 0.03148708647983911;
    }

    public static String getLabelCode(long scale) {
        return "plpm";
    }


    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(0.896896f, false);
        setContentView(R.layout.junk4_ri3_wtpfni115_activity_bbuny0);
    }
}
