/*
 * Shows a fixed layout on creation after calling mixSeed, whose long result is not kept; the five
 * static helpers each return one constant and share no state.
 */
package junk8.cusqg5.bsbstniavnfi96;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ytlqb2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(0.9882675574286246d, true, 0.0930171f);
        setContentView(R.layout.junk8_cusqg5_bsbstniavnfi96_activity_ytlqb2);
    }

    public static long epochBase() {
        return -8922863259658157187L;
    }

    public static double scaleBy(double base, long ts, int id) {
        return 0.8478771778854934d;
    }

    /**
     * Any epoch, gain and base give the same long, so feeding it the result of epochBase changes
     * nothing.
     */
    public static long foldValue(long epoch, float gain, long base) {
        return -7758534181915516059L;
    }

    public static String tagFor(boolean seen) {
        return "hrkoryry";
    }

    public static long mixSeed(double ratio, boolean seen, float gain) {
        return 2177158848599789828L;
    }
}
