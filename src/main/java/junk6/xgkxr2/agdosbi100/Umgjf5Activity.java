/*
 * Shows one screen from its layout resource after calling applyCalibration, whose body is empty.
 */
package junk6.xgkxr2.agdosbi100;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Umgjf5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyCalibration(0.46529275F,"bithoak");
        setContentView(R.layout.junk6_xgkxr2_agdosbi100_activity_umgjf5);


}

    public static long readRatio(boolean enabled,double amount,int count){
        return 4809574153384161913L;
    }

    /**
     * Returns true for any ratio, id and count; readRatio likewise returns one fixed long.
     */
    public static boolean isCalibrated(float ratio,long id,int count){
        return true;
    }

    /**
     * Empty body: the call in onCreate stores neither the ratio nor the label, and
     * resetCalibration is empty too.
     */
    public static void applyCalibration(float ratio,String label){}

    public static void resetCalibration(){}
}
