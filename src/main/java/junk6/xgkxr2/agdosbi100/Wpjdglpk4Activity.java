/*
 * Inflates its layout first and only then calls computeTolerance, discarding the fixed double it
 * returns; swapping the two calls would change nothing because the helper touches no state.
 */
package junk6.xgkxr2.agdosbi100;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Wpjdglpk4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_xgkxr2_agdosbi100_activity_wpjdglpk4);

        computeTolerance(0.36592036F,true);

}

    public static double computeTolerance(float ratio,boolean enabled){
        return 0.00047252373347805854;
    }
}
