/*
 * Calls packId and then sets the screen's view from a layout resource. All four static helpers are
 * stateless and return constants, so their call order never matters.
 */
package junk6.hokbvd1.ykweigmkari18;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Wvdcusffw2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        packId(-716570917);
        setContentView(R.layout.junk6_hokbvd1_ykweigmkari18_activity_wvdcusffw2);
    }

    public static long packId(int seed) {
        return 2744261947462035091L;
    }

    public static double weightFactor() {
        return 0.4301141428477414;
    }

    public static int offsetSteps(float weight, double scale, int steps) {
        return -554022040;
    }

    /**
     * Returns the same negative long for any ratio, including NaN or infinity.
     */
    public static long seedFromRatio(double ratio) {
        return -8578247821861925590L;
    }
}
