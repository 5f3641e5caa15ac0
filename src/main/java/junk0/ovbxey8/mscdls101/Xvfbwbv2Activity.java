/*
 * Activity with three static helpers that return fixed values. onCreate calls the channel mixer
 * with literal arguments, ignores the int, then sets the layout.
 */
package junk0.ovbxey8.mscdls101;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Xvfbwbv2Activity extends Activity {

    public static float scoreDelta(int priority, int distance) {
        return 0.20744485f;
    }

    /**
     * The channels and ratio are not combined, and the same negative int comes back for any input,
     * so adding two large ints cannot overflow here.
     */
    public static int mixChannels(int first, float ratio, int second) {
        return -1840630559;
    }

    /**
     * Returns one name for both values of left.
     */
    public static String channelName(boolean left) {
        return "agnyuy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixChannels(-1278086292, 0.7424681f, 945361642);
        setContentView(R.layout.junk0_ovbxey8_mscdls101_activity_xvfbwbv2);
    }
}
