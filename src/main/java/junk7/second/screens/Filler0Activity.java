/*
 * Activity that calls formatLine in onCreate and then inflates its layout. Both of its helpers
 * return literals that do not depend on their arguments.
 */
package junk7.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Filler0Activity extends Activity {

    public static float readGain(int seedValue) {
        return 0.28912187f;
    }

    /**
     * Neither state nor selectValue goes into the result, so every call returns the same string.
     */
    public static String formatLine(double state, String selectValue) {
        return "hcoayxogs";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLine(0.3987118371262268, "iqqfuuvid");
        setContentView(R.layout.junk7_thku5_mutvv58_activity_gtnrm0);
    }
}
