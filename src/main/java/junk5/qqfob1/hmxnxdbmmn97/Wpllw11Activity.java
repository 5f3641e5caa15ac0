/*
 * Screen whose onCreate runs base setup, calls computeGradient, then inflates its layout. Its five
 * static helpers keep no state and return constants.
 */
package junk5.qqfob1.hmxnxdbmmn97;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Wpllw11Activity extends Activity {
    public static double computeQuality(int count, long total) {
        return 0.20657976991458837;
    }

    /**
     * Same float for any name, null included.
     */
    public static float computeRadius(String name) {
        return 0.30806392F;
    }

    /**
     * Takes no input and returns the same long on each call.
     */
    public static long computeSequence() {
        return 4114934783203394505L;
    }

    public static String buildCaption(boolean flag, double value, int count) {
        return "lhiq";
    }

    public static float computeGradient(int count) {
        return 0.44729984F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative count is not read, so computeGradient returns its usual constant.
        computeGradient(-1320652737);
        setContentView(R.layout.junk5_qqfob1_hmxnxdbmmn97_activity_wpllw11);
    }
}
