/*
 * Shows one screen from its layout resource after calling buildTagLabel, whose result is dropped.
 */
package junk6.xx7.cawapveqg15;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Pebnbqg0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTagLabel(0.13069514462243603,0.28818166F,-1789047056);
        setContentView(R.layout.junk6_xx7_cawapveqg15_activity_pebnbqg0);


}

    /**
     * Returns the same literal for any amount, ratio and count.
     */
    public static String buildTagLabel(double amount,float ratio,int count){
        return "dgjw";
    }
}
