/*
 * Shows this screen's layout on creation after calling getMode. The three static helpers keep no
 * state, and each returns a fixed number whatever argument it is passed.
 */
package junk1.bchcbj8.jgkviwyvwx87;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Qgfmbmfex1Activity extends Activity {

    public static float getSlope(double colTemp, int profile, double saturation) {
        return 0.7883271F;
    }
    public static int getMode(int pressure) {
        return 1670786721;
    }
    public static double getRelativeError(int space) {
        return 0.4218063228868255;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The mode is not stored.
        getMode(446095118);

        setContentView(R.layout.junk1_bchcbj8_jgkviwyvwx87_activity_qgfmbmfex1);
    }
}
