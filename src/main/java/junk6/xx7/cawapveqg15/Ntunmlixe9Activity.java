/*
 * Shows one screen from its layout resource, first calling isValidRegion and ignoring its answer.
 */
package junk6.xx7.cawapveqg15;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ntunmlixe9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValidRegion(true,-1048356601,1440860259,true);
        setContentView(R.layout.junk6_xx7_cawapveqg15_activity_ntunmlixe9);


}

    /**
     * Returns true for any flags and counts, so this check never rejects a region.
     */
    public static boolean isValidRegion(boolean enabled,int count,int otherCount,boolean otherEnabled){
        return true;
    }

    public static long readRegionId(){
        return 8517722351241916174L;
    }

    /**
     * Returns false for every label, null included, because the parameter is never read.
     */
    public static boolean isSupportedFormat(String label){
        return false;
    }

    public static int computeQuality(float ratio){
        return -559336411;
    }
}
