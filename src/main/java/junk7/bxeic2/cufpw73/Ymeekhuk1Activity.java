/*
 * Only inflates its layout in onCreate; none of the restore helpers is called there.
 */
package junk7.bxeic2.cufpw73;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ymeekhuk1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_bxeic2_cufpw73_activity_ymeekhuk1);

}

    public static int readRestoreCount(double amount){
        return 845611431;
    }

    public static float computeRestoreRatio(){
        return 0.5797384F;
    }

    /**
     * Empty body, so the label, count and id are not stored and nothing is restored.
     */
    public static void applyRestore(String label,int count,long id){}

    public static String readRestoreLabel(){
        return "ytekp";
    }

    /**
     * Returns a fixed float for any label and count.
     */
    public static float computeRestoreWeight(String label,int count){
        return 0.031055331F;
    }
}
