/*
 * Inflates a single fixed layout in onCreate. The static helpers return constants or do nothing,
 * ignoring their arguments.
 */
package junk2.display.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class LabelActivity extends Activity {

    public static boolean isDarkMode() {
        return false;
    }

    public static float computeRatio(int size, double upper, boolean originalSize, double maxSize) {
        return 0.55495477f;
    }

    public static void resetState() {
        // no-op
    }

    public static String formatLabel(float value) {
        return "ktctaoj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // formatLabel returns the same string for any value, and its result is dropped here, so
        // this call leaves the screen unchanged.
        formatLabel(0.56703955f);

        setContentView(R.layout.junk2_klyp5_jtbbrebenbpcqo78_activity_pjxrphg1);
    }
}
