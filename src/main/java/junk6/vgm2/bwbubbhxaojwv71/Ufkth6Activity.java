/*
 * When created, the screen calls scoreFor with a fixed label and discards the double, then
 * inflates its layout; defaultPin and fadeAlpha also return literals without reading input.
 */
package junk6.vgm2.bwbubbhxaojwv71;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ufkth6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreFor("smjxfid");
        setContentView(R.layout.junk6_vgm2_bwbubbhxaojwv71_activity_ufkth6);
    }

    public static int defaultPin() {
        return 1779932365;
    }

    /**
     * The label is not read, so any string, or null, gives 0.9382826474218514.
     */
    public static double scoreFor(String label) {
        return 0.9382826474218514;
    }

    public static float fadeAlpha(double target, long ratio) {
        return 0.90671045F;
    }
}
