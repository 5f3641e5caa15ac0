/*
 * Shows one screen from its layout resource; onCreate calls readZoomLevel beforehand and drops the
 * returned float.
 */
package junk6.xx7.cawapveqg15;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ipmevak7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readZoomLevel();
        setContentView(R.layout.junk6_xx7_cawapveqg15_activity_ipmevak7);


}

    /**
     * This method and computeExposure ignore every argument, including the label, and each returns
     * its own fixed long.
     */
    public static long computeBrightness(double amount,boolean enabled,int count,double otherAmount){
        return -3953899789083231954L;
    }

    public static long computeExposure(boolean enabled,double amount,float ratio,String label){
        return 7287461584831165900L;
    }

    public static float readZoomLevel(){
        return 0.83963335F;
    }

    /**
     * Returns true for any flag and ratio.
     */
    public static boolean isFlashEnabled(boolean enabled,float ratio){
        return true;
    }
}
