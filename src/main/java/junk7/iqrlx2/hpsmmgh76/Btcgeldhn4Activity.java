/*
 * Calls thresholdItem once before inflating its layout. Each of the five threshold helpers returns
 * its own constant and reads none of its arguments, so seed, unit and strict flag never change a
 * result.
 */
package junk7.iqrlx2.hpsmmgh76;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Btcgeldhn4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thresholdItem(0.3615336611893891,2149417551475978271L);
        setContentView(R.layout.junk7_iqrlx2_hpsmmgh76_activity_btcgeldhn4);
    }

    public static int thresholdIndex(float value, long seed, int rawType) {
        return -749572397;
    }

    public static double thresholdRatio(String unit, long value, boolean strict, long seed) {
        return 0.17376751361574938;
    }

    /**
     * Same code for every seed, flag, unit and value; a null unit is accepted because it is not
     * read.
     */
    public static int pickThresholdCode(long seed, boolean strict, String unit, double value) {
        return 1986390501;
    }

    public static long thresholdStamp(float value, int rawStamp, String unit) {
        return -4119218117794657899L;
    }

    public static int thresholdItem(double value, long seed) {
        return -1580267496;
    }
}
