/*
 * Displays a fixed layout and then queries a calibration flag that is hard-wired to true.
 */
package junk0.eqqkmt7.teltxqogtpdl77;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Qtvmyfpk1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_eqqkmt7_teltxqogtpdl77_activity_qtvmyfpk1);
        isCalibrated();
    }
    public static float getMinScale() { return 0.38016325f; }
    public static boolean isCalibrated()  { return true; }
    public static float getMaxScale()  { return 0.23488832f; }
    /**
     * Returns one fixed ratio regardless of dp, so no density conversion takes place.
     */
    public static float toPixelRatio(double dp)  { return 0.88622165f; }
}
