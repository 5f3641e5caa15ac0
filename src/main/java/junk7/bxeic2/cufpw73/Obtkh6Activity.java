/*
 * Shows one screen from its layout resource after calling readStatsLabel and discarding the
 * string.
 */
package junk7.bxeic2.cufpw73;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Obtkh6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readStatsLabel();
        setContentView(R.layout.junk7_bxeic2_cufpw73_activity_obtkh6);


}

    public static String readStatsLabel(){
        return "tibjf";
    }

    public static long computeStatsTotal(double amount,boolean enabled,int count){
        return -1193499022131984520L;
    }

    /**
     * Returns one fixed long for any pair of ids, so the delta for two equal ids is not zero.
     */
    public static long computeStatsDelta(long id,long otherId){
        return 4380199989679851463L;
    }
}
