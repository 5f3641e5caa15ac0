/*
 * Activity with three static helpers that each ignore their arguments and return a constant;
 * onCreate calls only one of them before inflating its layout.
 */
package junk6.njxqp2.bnyvodl14;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Qhqvy6Activity extends Activity {

    public static long toScaleTicks(double minutes) {
        return -1539604529732734410L;
    }

    public static int mapScaleIndex(int base) {
        return -1350696456;
    }

    public static double weightFactor(long ticks, boolean calibrate) {
        return 0.6272391785859316d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned constant is not kept.
        weightFactor(-4053712114862826205L, true);
        setContentView(R.layout.junk6_njxqp2_bnyvodl14_activity_qhqvy6);
    }
}
