/*
 * Activity that calls shareTimeout, ignores the negative int it returns and sets its layout.
 * shareResult has an empty body, and shareScale and shareCode return constants, so a zero
 * transparency or a null text changes nothing.
 */
package junk4.ss2.unurelaupyu3;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Nufwocg7Activity extends Activity {


    public static void shareResult(boolean writeToCache, boolean includeTimestamp, boolean includeTag) {
        
    }

    public static int shareTimeout(double snapPoint) {
        return -600575166;
    }

    public static float shareScale(int color, int transparency) {
        return 0.92336714f;
    }

    public static int shareCode(String text, long size, double precision, int gap) {
        return -1205244929;
    }


    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareTimeout(0.06315287440504169);
        setContentView(R.layout.junk4_ss2_unurelaupyu3_activity_nufwocg7);
    }
}
