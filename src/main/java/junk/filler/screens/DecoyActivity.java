/*
 * Activity whose onCreate calls computeAmount, discarding its constant result, and then sets its
 * layout. The remaining static methods keep no state and return the same fixed value on every
 * call, whatever arguments they get.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

public class DecoyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAmount("");
        setContentView(com.ixletra.goldmeasure.R.layout.junk0_bth5_bqwewhvankusp37_activity_wfalonwp9);
    }

    public static int computeCode(boolean first, int count, boolean second) {
        return -426619359;
    }

    public static double computeAmount(String text) {
        return 0.2839374212187097;
    }

    public static long getTimestamp() {
        return 2650984983626829432L;
    }

    public static double getRatio() {
        return 0.5662396453849927;
    }
}
