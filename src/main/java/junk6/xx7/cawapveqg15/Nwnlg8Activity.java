/*
 * Shows one screen from its layout resource; onCreate calls readFilterName first and discards the
 * returned string.
 */
package junk6.xx7.cawapveqg15;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Nwnlg8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readFilterName();
        setContentView(R.layout.junk6_xx7_cawapveqg15_activity_nwnlg8);


}

    public static float computeFilterStrength(String label,boolean enabled){
        return 0.7193631F;
    }

    /**
     * Returns one fixed long for any label, ratio and id; computeFilterStrength likewise yields a
     * fixed float.
     */
    public static long computeFilterKey(String label,float ratio,long id){
        return 7857897994340788700L;
    }

    public static String readFilterName(){
        return "onincaxf";
    }
}
