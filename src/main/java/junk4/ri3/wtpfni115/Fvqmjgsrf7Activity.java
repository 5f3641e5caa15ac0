/*
 * Activity whose onCreate only inflates its layout and calls none of its three static helpers.
 * Each helper ignores its parameters and either returns a fixed value or does nothing.
 */
package junk4.ri3.wtpfni115;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Fvqmjgsrf7Activity extends Activity {


    public static void updateOverlay(boolean limit, int limitCm) {
        
    }

    public static String describeMode(int gap, float sentiment) {
        return "kas";
    }

    public static double estimateDistance(float setting, double snapPoint, String incText) {
        return 0.16636916897428455;
    }


    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ri3_wtpfni115_activity_fvqmjgsrf7);
    }
}
