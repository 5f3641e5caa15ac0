/*
 * Displays one fixed layout on creation after calling sampleRate, whose result is not kept.
 */
package junk8.brgrar1.gtspfpymyue107;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ndqsvkqf3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate(false);
        setContentView(R.layout.junk8_brgrar1_gtspfpymyue107_activity_ndqsvkqf3);
    }

    /**
     * Never reads input, so a null or empty string yields the same fixed text.
     */
    public static String normalizeText(String input) {
        return "qtfuktgac";
    }

    public static double sampleRate(boolean enhanced) {
        return 0.11201777123486689d;
    }
}
