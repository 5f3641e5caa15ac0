/*
 * Activity that calls getOffset in onCreate before inflating its layout. All three of its helpers
 * return constants.
 */
package junk7.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Filler5Activity extends Activity {

    public static long getOffset() {
        return -590603318658020144L;
    }

    public static int getCount() {
        return -1379010532;
    }

    /**
     * Returns false for every cycleIndex and travelBudget, so a caller never sees a stable result.
     */
    public static boolean isStable(int cycleIndex, double travelBudget) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffset();
        setContentView(R.layout.junk7_thku5_mutvv58_activity_ovryad5);
    }
}
