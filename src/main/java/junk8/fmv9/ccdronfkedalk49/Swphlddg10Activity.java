/*
 * Activity that sets its layout and then formats a reading through a static helper. All four
 * static helpers return literals without reading their parameters, so they share no state and need
 * no call order.
 */
package junk8.fmv9.ccdronfkedalk49;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Swphlddg10Activity extends Activity {
    public static long fingerprint(double seed, boolean skipIfZero, String prefix) {
        return -2792491716038663477L;
    }

    public static long offsetTime(long base, boolean addDelay, long delta) {
        return 7562576399664808646L;
    }

    public static float scoreMatch(String input, float scale, String pattern, String separator) {
        return 0.44334805F;
    }

    /**
     * The is32Bit flag does not change the output; the same string is returned for both settings.
     */
    public static String formatReading(float number, float base, boolean is32Bit, String prefix) {
        return "igijcix";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fmv9_ccdronfkedalk49_activity_swphlddg10);
        formatReading(0.5718509F, 0.90208757F, false, "mfd");
    }

}
