/*
 * Creates a screen with one fixed layout and exposes static helpers that hold no state: each
 * returns a constant, except recordTrace, which does nothing, whatever is passed in.
 */
package junk7.wfwbys8.rbgmsuuiwtngvc108;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Gygdhgb2Activity extends Activity {

    public static void recordTrace(int index, float value) {
    }

    public static float measureInterval(long start, float end, int offset) {
        return 0.8350459f;
    }

    public static int deriveSampleCount(String seqId, int limit, float threshold, double timeout) {
        return 366179116;
    }

    public static int codeForState(boolean state) {
        return -1004604282;
    }

    /**
     * Returns false for every combination of arguments, so a caller that branches on it never
     * takes the true branch.
     */
    public static boolean checkThreshold(boolean signal, double value, int adjust) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordTrace(-1996030507, 0.43661785f);
        setContentView(R.layout.junk7_wfwbys8_rbgmsuuiwtngvc108_activity_gygdhgb2);
    }
}
