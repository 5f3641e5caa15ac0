/*
 * Shows one screen that inflates its layout and then calls conversionRate, discarding the double.
 */
package junk4.vlvlb8.fpbnrlj69;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Leoev7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_vlvlb8_fpbnrlj69_activity_leoev7);
        conversionRate(true, 6770759692141855137L);
    }

    /**
     * Neither the flag nor the long is read, so every call gives the same rate.
     */
    public static double conversionRate(boolean flag, long value) { return 0.725101312340013; }

    public static boolean isMetric(int number, String text) { return false; }
}
