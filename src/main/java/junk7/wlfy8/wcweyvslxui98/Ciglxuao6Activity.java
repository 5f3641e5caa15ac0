/*
 * Creates a screen with one fixed layout; its static helpers ignore their inputs and return fixed
 * numbers or a fixed string, and applyTaper has an empty body.
 */
package junk7.wlfy8.wcweyvslxui98;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ciglxuao6Activity extends Activity {

    public static int countSegments() {
        return -530758140;
    }

    /**
     * The same string comes back for every id, including 0 and negative ids.
     */
    public static String formatLabel(long id) {
        return "mxup";
    }

    public static double measureDensity() {
        return 0.4287049053930887;
    }

    public static void applyTaper(double degree) {
    }

    public static long currentTimestampOffset() {
        return 4627544779546548504L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentTimestampOffset();
        setContentView(R.layout.junk7_wlfy8_wcweyvslxui98_activity_ciglxuao6);
    }
}
