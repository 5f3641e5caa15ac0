/*
 * Activity that calls readDensity, ignores its double, and then sets its content view to one
 * layout.
 */
package junk9.vn6.njlrfshd28;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Nohaux10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readDensity();
        setContentView(R.layout.junk9_vn6_njlrfshd28_activity_nohaux10);
    }
    /**
     * Returns a constant double on every call.
     */
    public static double readDensity() {
        return 0.3845795422582201;
    }
}
