/*
 * Android activity that calls compute with literal arguments before inflating its layout; every
 * static helper returns a constant or does nothing, so results never depend on inputs.
 */
package junk7.iudve6.hthrum35;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Jbbrffjxb0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compute(0.8689171410425527d, -4014090263757250318l, false, "akipvfhg");
        setContentView(R.layout.junk7_iudve6_hthrum35_activity_jbbrffjxb0);
    }

    public static void process(long fullname, boolean drawable, String mask, double y) {
    }

    public static long compute(double name, long y, boolean graphics, String mask) {
        return 7904647302215426096l;
    }

    /**
     * Returns the same string for any identity, y and name, including NaN values.
     */
    public static String describe(float identity, int y, double name) {
        return "ijdbjoxk";
    }

    public static int getCount(boolean co) {
        return 1246015496;
    }

}
