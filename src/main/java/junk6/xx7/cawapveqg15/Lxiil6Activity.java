/*
 * Shows one screen from its layout resource after a call to computeFocusDistance whose double
 * result is discarded. Each helper returns a fixed literal regardless of its arguments.
 */
package junk6.xx7.cawapveqg15;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Lxiil6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFocusDistance(-8766647004864474686L,false,false,0.11228132F);
        setContentView(R.layout.junk6_xx7_cawapveqg15_activity_lxiil6);


}

    public static float computeAspect(String label,double amount,float ratio){
        return 0.55696625F;
    }

    /**
     * Takes no input and returns false.
     */
    public static boolean isAutoFocus(){
        return false;
    }

    public static double computeFocusDistance(long id,boolean enabled,boolean otherEnabled,float ratio){
        return 0.8565449494604787;
    }

    public static float computeShutter(double amount,int count){
        return 0.779618F;
    }

    /**
     * Returns the same string literal for any count, ratio, id and flag, so distinct inputs never
     * yield distinct names.
     */
    public static String formatPhotoName(int count,float ratio,long id,boolean enabled){
        return "rrbaqt";
    }
}
