/*
 * Activity that calls formatLabel with fixed numbers before setting its layout. Every static
 * helper here returns a constant or returns at once, reads none of its parameters and shares no
 * state, so the order of calls does not matter.
 */
package junk7.pc3.cklvaqxkha6;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Jynboa0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(454373703, 0.5420925723071957);

        setContentView(R.layout.junk7_pc3_cklvaqxkha6_activity_jynboa0);
    }

    public static String formatLabel(int total, double text) {
        return ("itlk");
    }

    /**
     * Returns one fixed float even when either string is null.
     */
    public static float combineWeights(float loadMaxSignal, String maxSignalUri,
                                       float maxCount, String short_code) {
        return (0.65538347f);
    }

    public static boolean checkLimit(boolean reverse, String subject, long limit) {
        return (true);
    }

    public static void applySetting(boolean shortPressDisabled, String reason,
                                    double accuracyMeters, int channelGroupPriority) {
        return;
    }
}
