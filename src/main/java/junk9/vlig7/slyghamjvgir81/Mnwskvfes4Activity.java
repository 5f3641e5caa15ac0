/*
 * Activity that shows one layout after calling buildLabel with literal arguments and discarding
 * the string. Each static helper here returns a fixed value that does not depend on its inputs.
 */
package junk9.vlig7.slyghamjvgir81;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Mnwskvfes4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(0.15796323713606153, 125671173, -6357265821537195486L, 0.90669817F);
        setContentView(R.layout.junk9_vlig7_slyghamjvgir81_activity_mnwskvfes4);
    }
    /**
     * Returns the same double for any text, including null or empty, since text is never parsed.
     */
    public static double parseScale(String text) {
        return 0.011377352964584198;
    }
    /**
     * Returns a constant string for every combination of arguments.
     */
    public static String buildLabel(double rate, int level, long modeCode, float modeRatio) {
        return "jiyicrtq";
    }
    /**
     * Returns a fixed string whatever flagA, code and limits are.
     */
    public static String buildTag(boolean flagA, long code, float limits) {
        return "hijbgwvhd";
    }
    /**
     * Returns the same string for any slope, code and ratio.
     */
    public static String buildCode(double slope, long code, double ratio) {
        return "sccgjg";
    }
}
