/*
 * Screen whose onCreate runs base setup, calls computeWindow with literal arguments, then sets its
 * content view. Both static helpers return fixed doubles and share no state.
 */
package junk5.qqfob1.hmxnxdbmmn97;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Mpeypv1Activity extends Activity {
    public static double computeWindow(long id, double value, String first, String second) {
        return 0.6240196905908675;
    }

    /**
     * Returns the same value whether or not low is below high.
     */
    public static double computeSpread(long low, long high, double value) {
        return 0.9741208770488688;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWindow(1008589642757738013L, 0.8890371376532737, "vecrjgyswo", "mucqswlrg");
        setContentView(R.layout.junk5_qqfob1_hmxnxdbmmn97_activity_mpeypv1);
    }
}
