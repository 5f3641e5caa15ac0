/*
 * Sets this screen's layout when created, then calls applyGain. The helpers share no state and
 * ignore their arguments: three return fixed values and applyGain has an empty body.
 */
package junk1.awe1.ywkfya60;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Gtgelwohk4Activity extends Activity {

    public static boolean isReady(double temp, long timestamp, String material) {
        return false;
    }
    public static String getTitleText() {
        return "kmxbbr";
    }
    public static double getRatio(float brightness, boolean flash, boolean shine) {
        return 0.9617438931136062;
    }
    public static void applyGain(boolean gemstone, double multiplier, int rings) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_awe1_ywkfya60_activity_gtgelwohk4);
        // Runs after setContentView, but applyGain does nothing, so this order has no effect.
        applyGain(false, 0.0709615945335218, -202600009);
    }
}
