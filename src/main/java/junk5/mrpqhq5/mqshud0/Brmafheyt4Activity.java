/*
 * Layout-backed screen whose onCreate performs base setup, calls computeDelay, then sets its
 * content view. The four static helpers share no fields; three return fixed values and applyScale
 * has an empty body.
 */
package junk5.mrpqhq5.mqshud0;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Brmafheyt4Activity extends Activity {
    /**
     * Returns the same long for any start and end, so no range check or ordering between them
     * applies.
     */
    public static long computeDelay(int start, int end) {
        return -4383764859297336132L;
    }

    public static String buildLabel(float size, boolean flag, float limit, String prefix) {
        return "vdkltees";
    }

    public static int computeCount(String name, long total, String suffix) {
        return 415786174;
    }

    public static void applyScale(float factor) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and before the layout is inflated; its constant result does
        // not feed into setContentView.
        computeDelay(1842589595, 1298380332);
        setContentView(R.layout.junk5_mrpqhq5_mqshud0_activity_brmafheyt4);
    }
}
