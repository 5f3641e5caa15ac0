/*
 * Shows one screen from its layout resource; onCreate first calls isPrintReady and ignores its
 * answer. Each print helper returns a literal without reading its arguments.
 */
package junk7.bxeic2.cufpw73;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ghwnss3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPrintReady();
        setContentView(R.layout.junk7_bxeic2_cufpw73_activity_ghwnss3);


}

    public static long computePrintJobId(boolean enabled,float ratio,float otherRatio,double amount){
        return 5249711615629961931L;
    }

    public static float computePrintMargin(int count,float ratio){
        return 0.22168416F;
    }

    public static long computePrintTimestamp(double amount,long id,float ratio,boolean enabled){
        return -7269374632203737578L;
    }

    /**
     * Returns false, so any check on it reports not ready.
     */
    public static boolean isPrintReady(){
        return false;
    }

    /**
     * Returns the same long for any inputs, so it varies with neither the label nor the count.
     */
    public static long computePrintHash(boolean enabled,float ratio,int count,String label){
        return -162561986110717071L;
    }
}
