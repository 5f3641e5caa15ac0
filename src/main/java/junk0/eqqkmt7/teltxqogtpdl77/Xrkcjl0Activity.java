/*
 * Fetches a fixed tolerance before setting its layout; neither static helper reads its inputs or
 * any field.
 */
package junk0.eqqkmt7.teltxqogtpdl77;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Xrkcjl0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTolerance();
        setContentView(R.layout.junk0_eqqkmt7_teltxqogtpdl77_activity_xrkcjl0);
    }
    public static float getTolerance()  { return 0.47581428f; }
    /**
     * Gives the same negative long for all four size arguments.
     */
    public static long getThreshold(float pixel, long webWidth, float appendNumberWidth, float presetWidth)  { return -2194249070100854485L; }
}
