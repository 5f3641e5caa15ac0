/*
 * Calls a label formatter and ignores the returned string, then sets its layout; the two void
 * helpers have empty bodies.
 */
package junk4.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class LabelFormatActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(true, "ydc", 0.69744945F);

        setContentView(R.layout.junk4_keuvb1_sroptgybblx67_activity_dapwacxxp6);
    }

    /**
     * Returns the same literal for any token, scale flag or offset, including a null token, since
     * no argument is read.
     */
    public static String formatLabel(boolean scaleUp, String token, float offset) {
        return "fahqylyxfv";
    }

    public static void logReading(String sample, double threshold) {}

    public static void applyOffset(float ratio, float delta, long seed) {}
}
