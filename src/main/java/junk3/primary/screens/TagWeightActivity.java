/*
 * Shows one screen, inflating the layout first and then calling tagWeight, whose result is
 * dropped.
 */
package junk3.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class TagWeightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_rrv8_gpotvx112_activity_ettlq2);
        tagWeight("egdwb", -2024443048);
    }

    /**
     * Returns a fixed double regardless of flag, ratio or enabled.
     */
    public static double timeFactor(boolean flag, double ratio, boolean enabled) {
        return 0.7060491936367367d;
    }

    /**
     * Ignores text and count; the float returned never changes.
     */
    public static float tagWeight(String text, int count) {
        return 0.794786f;
    }

    /**
     * Returns a constant float for every set of arguments.
     */
    public static float offsetWeight(String text, long stamp, long period) {
        return 0.3020398f;
    }
}
