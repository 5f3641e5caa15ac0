/*
 * Shows one screen from its layout resource after calling computeShareScore and dropping its
 * result.
 */
package junk7.bxeic2.cufpw73;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Thhoomtr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeShareScore(1546570489,0.8694238000916232,-1329452292,1175406339);
        setContentView(R.layout.junk7_bxeic2_cufpw73_activity_thhoomtr4);


}

    /**
     * Returns one fixed double for any three counts and any amount.
     */
    public static double computeShareScore(int count,double amount,int otherCount,int thirdCount){
        return 0.9295206660454712;
    }
}
