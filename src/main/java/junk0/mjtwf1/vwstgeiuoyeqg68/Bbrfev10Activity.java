/*
 * Activity whose onCreate calls a static scale helper with literal arguments, discards the result,
 * and then inflates its layout.
 */
package junk0.mjtwf1.vwstgeiuoyeqg68;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Bbrfev10Activity extends Activity {

    /**
     * Returns the same double whatever weight, counts or factor are passed.
     */
    public static double adjustScale(double weight, int counts, double factor) {
        return 0.5460935320545532;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustScale(0.839531673686064, 1618065801, 0.5068169235613627);
        setContentView(R.layout.junk0_mjtwf1_vwstgeiuoyeqg68_activity_bbrfev10);
    }
}
