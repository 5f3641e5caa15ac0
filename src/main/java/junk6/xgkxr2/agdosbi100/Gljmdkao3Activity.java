/*
 * Displays one screen inflated from its layout resource after onCreate calls computeSeed and drops
 * the result. Every static helper here ignores its parameters and returns a fixed literal, so no
 * call changes state or depends on call order.
 */
package junk6.xgkxr2.agdosbi100;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Gljmdkao3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed(194508719,1455089395);
        setContentView(R.layout.junk6_xgkxr2_agdosbi100_activity_gljmdkao3);


}

    public static long computeSampleId(int count,float ratio,float otherRatio){
        return -4004775275544922650L;
    }

    public static long computeSeed(int count,int otherCount){
        return 5594457376407813550L;
    }

    public static int computeOffset(float ratio){
        return -345186122;
    }

    public static float readScaleFactor(boolean enabled,int count){
        return 0.111515045F;
    }
}
