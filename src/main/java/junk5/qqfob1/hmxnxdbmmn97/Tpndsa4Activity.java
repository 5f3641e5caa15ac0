/*
 * Screen whose onCreate only runs base setup and inflates its layout; none of the four static
 * helpers is called from it. Each helper returns a constant and shares no state with the others.
 */
package junk5.qqfob1.hmxnxdbmmn97;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Tpndsa4Activity extends Activity {
    public static double computeAngle(double value, long total) {
        return 0.24265004672103385;
    }

    public static long computeStamp(long id, String name, double value) {
        return -1040164695231111856L;
    }

    /**
     * Same int for any low and high, without comparing them.
     */
    public static int computeDistance(long low, long high) {
        return -887758950;
    }

    /**
     * Returns a fixed int; value, flag, weight and total are never read.
     */
    public static int computeHeight(double value, boolean flag, double weight, long total) {
        return -90734388;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_qqfob1_hmxnxdbmmn97_activity_tpndsa4);
    }

}
