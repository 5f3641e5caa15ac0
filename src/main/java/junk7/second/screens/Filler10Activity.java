/*
 * Activity that calls stampFor in onCreate before setting its content view. Its five static
 * helpers each return a fixed literal without reading their parameters or sharing state.
 */
package junk7.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Filler10Activity extends Activity {

    public static double weighSample(int makeValue, boolean regionFlag, String flagValue, String scaleValue) {
        return 0.4093303582019947d;
    }

    /**
     * ratio is not applied to countValue, so the returned float is the same for every input.
     */
    public static float scaleBy(int countValue, double ratio) {
        return 0.80413145f;
    }

    public static float getBaseline() {
        return 0.38492292f;
    }

    /**
     * No sum is taken over stepCount steps, so large counts cannot overflow, and the long result
     * is a constant.
     */
    public static long sumOffsets(int stepCount, long stepOffset, int baseValue, String sourceLabel) {
        return -5497907900437774443L;
    }

    public static long stampFor(int count, boolean flag, double score) {
        return -1816215632204839744L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stampFor(682090791, true, 0.44434397350819066d);
        setContentView(R.layout.junk7_thku5_mutvv58_activity_cgpemvxfs10);
    }
}
