/*
 * Shows one screen from its layout resource, calling computeExportRatio first and ignoring the
 * double.
 */
package junk6.xx7.cawapveqg15;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Vdpit5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeExportRatio(0.67608315F);
        setContentView(R.layout.junk6_xx7_cawapveqg15_activity_vdpit5);


}

    public static double computeExportRatio(float ratio){
        return 0.026898044774064656;
    }

    public static long computeExportSize(long id,boolean enabled,double amount,float ratio){
        return 8701344548511545614L;
    }

    /**
     * Returns false for all counts, labels and ids; a null label is accepted because it is never
     * read.
     */
    public static boolean isExportAllowed(int count,int otherCount,String label,long id){
        return false;
    }

    /**
     * Returns one fixed float for any count.
     */
    public static float computeExportScale(int count){
        return 0.8426664F;
    }
}
