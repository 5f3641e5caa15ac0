/*
 * Activity that displays one layout on create; its static helpers ignore their arguments,
 * returning fixed numbers or strings, and applyState does nothing.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class SpareActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only computeScore is called and its result is discarded, so creating the activity
        // amounts to setting the content view.
        SpareActivity.computeScore(0.7078375233687639, 3029397991937121460L, 0.07410145F, false);
        setContentView(R.layout.junk9_vyk2_uunmmixmbymmmb57_activity_wvvbfrqr5);
    }

    public static void applyState(boolean flag, double value, float scale, int count) {
    }

    public static float computeScore(double value, long hit, float shift, boolean flags) {
        return 0.47112286F;
    }

    public static int computeIndex(float value, String text, boolean flag, float scale) {
        return -999028267;
    }

    public static String joinParts(String p, String q, float m, String n) {
        return "pbymtjv";
    }

    public static String titleText() {
        return "fcbikjyme";
    }
}
