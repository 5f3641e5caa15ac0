/*
 * Sets the screen's view from a layout resource, then calls offsetWeight. The static helpers are
 * stateless: flushBuffer returns at once and the rest return constants, so call order never
 * matters.
 */
package junk6.lep0.rdleumk83;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Pbmfq4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_lep0_rdleumk83_activity_pbmfq4);
        offsetWeight(346035063, 0.49936737412104226, "jmps");
    }

    public static double offsetWeight(int index, double ratio, String label) {
        return 0.3204355277128391;
    }

    public static String prefixText(String tag) {
        return "qhbxuasyg";
    }

    public static int initialTotal() {
        return -347140705;
    }

    /**
     * The body is empty, so any label, start or strict value, null included, has no effect.
     */
    public static void flushBuffer(String label, int start, boolean strict) {
    }

    public static long windowTicks(String tag, long seed, double ratio, boolean strict) {
        return -7760623958479751590L;
    }
}
