/*
 * Sets the layout first, then calls readFilterMode and discards its int; the helper has no side
 * effects, so the order of the two calls does not matter.
 */
package junk7.bxeic2.cufpw73;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Mtomx10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_bxeic2_cufpw73_activity_mtomx10);

        readFilterMode(false);

}

    public static float computeFilterWeight(int count,double amount,String label){
        return 0.022772431F;
    }

    public static int readFilterMode(boolean enabled){
        return -1371481223;
    }

    /**
     * Empty body; there is no filter state here to clear.
     */
    public static void clearFilter(){}

    public static double computeFilterRatio(int count){
        return 0.8858028150069759;
    }
}
