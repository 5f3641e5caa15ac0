/*
 * Displays one screen from its layout resource; onCreate first calls computeThreshold, whose
 * result is discarded.
 */
package junk6.xgkxr2.agdosbi100;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ihavp1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeThreshold(0.5947314713429307,1723758095,-3063450716069997100L);
        setContentView(R.layout.junk6_xgkxr2_agdosbi100_activity_ihavp1);


}

    /**
     * Returns the same int for every amount, count and id, so the call in onCreate has no effect.
     */
    public static int computeThreshold(double amount,int count,long id){
        return 1436700184;
    }
}
