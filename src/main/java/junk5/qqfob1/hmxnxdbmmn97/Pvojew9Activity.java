/*
 * Screen whose onCreate runs base setup, calls computeSpeed, and sets its layout. Both static
 * helpers return fixed floats.
 */
package junk5.qqfob1.hmxnxdbmmn97;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Pvojew9Activity extends Activity {
    public static float computeSpeed(int count, boolean flag) {
        return 0.97264326F;
    }

    /**
     * Same float for any flag, ratio and bounds; low and high need no ordering.
     */
    public static float computeLoad(boolean flag, float ratio, long low, long high) {
        return 0.6658308F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSpeed(-1599909253, true);
        setContentView(R.layout.junk5_qqfob1_hmxnxdbmmn97_activity_pvojew9);
    }
}
