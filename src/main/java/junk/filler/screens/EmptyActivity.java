/*
 * Activity that shows its layout. onCreate calls computeRatio first and discards its fixed double.
 * The static helpers keep no state: each returns a constant regardless of its arguments, except
 * logEvent, which does nothing.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

public class EmptyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(0.31271583F, 0.8123724F, 0.40281576F, 0.7915999F);
        setContentView(com.ixletra.goldmeasure.R.layout.junk0_bth5_bqwewhvankusp37_activity_bfkajnm6);
    }

    public static double computeRatio(float first, float second, float third, float fourth) {
        return 0.31213430496851646;
    }

    public static int computeCount(float value, int count) {
        return 975290930;
    }

    public static void logEvent(float value, String text, int code) {
    }

    /**
     * 当Activity首次创建时，调用该方法。
     */
    public static String defaultCode() {
        // Returns the same string on every call; onCreate does not call it.
        return "khpi";
    }

    public static float defaultRatio() {
        return 0.87659025F;
    }

    public static boolean check(long value, int count, boolean flag) {
        // Returns true for any value, count and flag.
        return true;
    }

    public static String buildMessage(float ratio, long value, boolean flag) {
        return "eeiheseaam";
    }
}
