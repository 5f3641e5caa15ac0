/*
 * Only inflates its layout in onCreate; none of the static helpers is called there, and each
 * either returns a fixed value or does nothing.
 */
package junk7.bxeic2.cufpw73;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Skyxdkpm7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_bxeic2_cufpw73_activity_skyxdkpm7);

}

    public static int computeDetailIndex(int count,long id){
        return -863144009;
    }

    /**
     * Empty body: both labels are ignored and nothing is shown.
     */
    public static void showDetailNote(String label,String otherLabel){}

    public static int computeDetailOffset(double amount,int count){
        return -1278886514;
    }

    public static int computeDetailCount(int count,boolean enabled){
        return -266087352;
    }
}
