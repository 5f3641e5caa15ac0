/*
 * Activity that only inflates its layout; its static helper is not called here.
 */
package junk6.qkdx2.ixhyuamc47;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Dcskgagag4Activity extends Activity {

    /**
     * Returns a fixed double for any metric count.
     */
    public static double chartScale(int metricCount) {
        return 0.7822649617289753d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_qkdx2_ixhyuamc47_activity_dcskgagag4);
    }
}
