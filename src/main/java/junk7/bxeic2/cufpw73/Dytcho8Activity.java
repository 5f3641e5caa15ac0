/*
 * Shows one screen from its layout resource after calling computeChartBucket and discarding the
 * int.
 */
package junk7.bxeic2.cufpw73;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Dytcho8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChartBucket(0.20265423412373829,0.6543904992617613);
        setContentView(R.layout.junk7_bxeic2_cufpw73_activity_dytcho8);


}

    public static float readChartScale(){
        return 0.8277204F;
    }

    public static double readChartRatio(){
        return 0.9328358141356237;
    }

    /**
     * Gives the same negative int for any two amounts, so using the result as an array index would
     * throw.
     */
    public static int computeChartBucket(double amount,double otherAmount){
        return -1599911676;
    }
}
