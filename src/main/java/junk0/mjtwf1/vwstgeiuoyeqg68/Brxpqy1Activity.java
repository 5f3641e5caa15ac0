/*
 * Activity that calls a static counter returning a constant, ignores the returned int, and then
 * sets its layout.
 */
package junk0.mjtwf1.vwstgeiuoyeqg68;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Brxpqy1Activity extends Activity {

    /**
     * Nothing is counted here, and the negative value returned is fixed.
     */
    public static int countPoints() {
        return -1822979007;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countPoints();
        setContentView(R.layout.junk0_mjtwf1_vwstgeiuoyeqg68_activity_brxpqy1);
    }
}
