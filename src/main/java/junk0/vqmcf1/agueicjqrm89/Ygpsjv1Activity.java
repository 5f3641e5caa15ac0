/*
 * Calls delayTicks with a fixed count, discards the long it returns, then sets the layout. The
 * other helpers also return constants and share no state.
 */
package junk0.vqmcf1.agueicjqrm89;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ygpsjv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delayTicks(516206699);
        setContentView(R.layout.junk0_vqmcf1_agueicjqrm89_activity_ygpsjv1);
    }

    /**
     * Returns the same int for any pair of floats, count and ratio.
     */
    public static int mapCoord(float first, float second, int count, double ratio) {
        return 1599783259;
    }

    public static long delayTicks(int count) {
        return -8415325230537337324L;
    }

    /**
     * Returns the same string for every flag and count.
     */
    public static String describeState(boolean flag, int count) {
        return "xil";
    }

    public static long windowSize(int count, String text, long seed) {
        return -954409230536965640L;
    }

}
