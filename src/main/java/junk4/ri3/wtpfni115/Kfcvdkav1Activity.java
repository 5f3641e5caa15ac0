/*
 * Activity that calls adjustBrightness with literal arguments, ignores the returned float and then
 * sets its layout. The other helpers also ignore their inputs, so no result depends on the gap,
 * text, flags or longs passed in.
 */
package junk4.ri3.wtpfni115;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Kfcvdkav1Activity extends Activity {


    public static boolean canSelectColor(double text, String settingValue) {
        return true;
    }

    public static void setGridVisible(boolean levelMm, double limit) {
        
    }

    public static long getLastSaveTime() {
        return -8376158724260603874l;
    }

    public static float adjustBrightness(int gap, String text, boolean circularLayout, long pattern) {
        return 0.47489285f;
    }

    /**
     * Has an empty body, so a call leaves no trace.
     */
    public static void logSelection(long color, String colorName, boolean levelMm, long limit) {
        
    }


    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustBrightness(-183651038, "mlqg", false, -3465572439730159128l);
        setContentView(R.layout.junk4_ri3_wtpfni115_activity_kfcvdkav1);
    }
}
