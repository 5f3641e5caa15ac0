/*
 * Shows one screen from its layout resource after calling computeClearProgress and dropping its
 * float.
 */
package junk7.bxeic2.cufpw73;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Nbknmhx11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeClearProgress(false);
        setContentView(R.layout.junk7_bxeic2_cufpw73_activity_nbknmhx11);


}

    public static double readClearRatio(){
        return 0.3724638134896876;
    }

    /**
     * Returns a fixed long; the flag, label and amount are never read.
     */
    public static long computeClearToken(boolean enabled,String label,double amount){
        return 6629351102126309412L;
    }

    /**
     * Takes no input and returns the same long on every call.
     */
    public static long readClearCount(){
        return 1910827749141679111L;
    }

    public static float computeClearProgress(boolean enabled){
        return 0.60030174F;
    }
}
