/*
 * Shows one screen from its layout resource after calling computeImportCount and discarding the
 * int. Every helper returns a literal and reads none of its parameters.
 */
package junk6.xx7.cawapveqg15;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ulhnopj3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeImportCount(-517573018,-1602085074,-7353719463483166262L,0.5610602408791452);
        setContentView(R.layout.junk6_xx7_cawapveqg15_activity_ulhnopj3);


}

    public static String readImportPath(float ratio){
        return "axegqfc";
    }

    public static String readImportLabel(int count){
        return "hrs";
    }

    /**
     * Returns true for any amounts and id.
     */
    public static boolean isImportReady(double amount,double otherAmount,long id){
        return true;
    }

    /**
     * The result is the same negative int for all inputs, so callers cannot treat it as a
     * non-negative count.
     */
    public static int computeImportCount(int count,int otherCount,long id,double amount){
        return -700673617;
    }

    public static float computeImportRatio(float ratio,boolean enabled,boolean otherEnabled){
        return 0.35390675F;
    }
}
