/*
 * Shows one screen, setting the layout first and then calling applyOffset with fixed arguments.
 * The other helpers return constants and share no state, as the class has no fields.
 */
package junk3.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class OffsetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_rrv8_gpotvx112_activity_ddnocaw0);
        applyOffset(1494867793, 364233576034828444L, 0.9831915710387444d);
    }

    public static float thresholdValue(long stamp, float factor, int count, long period) {
        return 0.09542167f;
    }

    /**
     * Empty body, so calling it after setContentView leaves the screen unchanged.
     */
    public static void applyOffset(int count, long stamp, double ratio) {
    }

    /**
     * Returns one fixed int for every combination of arguments.
     */
    public static int colorCode(long stamp, boolean flag, boolean enabled, float factor) {
        return 121989386;
    }

    /**
     * Returns a constant weight regardless of stamp, count, factor or flag.
     */
    public static float weightScale(long stamp, int count, float factor, boolean flag) {
        return 0.6511276f;
    }
}
