/*
 * Creates a screen with one fixed layout; four static helpers map any arguments to fixed floats, a
 * fixed string, or true, and none keeps state between calls.
 */
package junk7.wlfy8.wcweyvslxui98;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Tbuca1Activity extends Activity {

    public static float measureSpan(String label, boolean positive) {
        return 0.09736383f;
    }

    public static float averageWidth(String name, boolean firstRun, float defaultWidth, String store) {
        return 0.23857361f;
    }

    public static String labelUnit(boolean cutbreak, long tapeId, float defaultWidthCm) {
        return "saawgs";
    }

    public static boolean isWithinTolerance(int width, int rounding, int fallback) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All three arguments are discarded, and the true result is ignored.
        isWithinTolerance(-714292844, -1628457744, 746134554);
        setContentView(R.layout.junk7_wlfy8_wcweyvslxui98_activity_tbuca1);
    }
}
