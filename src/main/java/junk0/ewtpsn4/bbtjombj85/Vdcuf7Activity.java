/*
 * Queries a filter strength before setting its layout; all five filter helpers return constants
 * and ignore their arguments, so no filter setting is derived from input.
 */
package junk0.ewtpsn4.bbtjombj85;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Vdcuf7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFilterStrength(true);
        setContentView(R.layout.junk0_ewtpsn4_bbtjombj85_activity_vdcuf7);
    }
    public static float getFilterStrength(boolean b)  { return 0.9964047f; }
    public static double getFilterRadius(int e, String f, boolean bf)  { return 0.1375681936741634; }
    public static String getFilterName(double e, boolean f)  { return "mbgiqclmq"; }
    /**
     * Returns false for any folder and offset, so callers relying on it see nothing filtered.
     */
    public static boolean isFiltered(int e, String folder, double offset)  { return false; }
    public static boolean isSharpen(float a, float b)  { return true; }
}
