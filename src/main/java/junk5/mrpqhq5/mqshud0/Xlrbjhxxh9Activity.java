/*
 * A layout-backed screen: onCreate runs base setup, calls buildHeader with literal arguments, then
 * inflates its view. All five static helpers return constants and share no fields, so they can be
 * called in any order.
 */
package junk5.mrpqhq5.mqshud0;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Xlrbjhxxh9Activity extends Activity {
    public static double computeRange(long range) {
        return 0.0948613914914469;
    }

    public static float computeDepth(double depth) {
        return 0.8106182F;
    }

    /**
     * Returns one fixed string; count, flag, name and index are never read, so a null name is
     * accepted.
     */
    public static String buildHeader(int count, boolean flag, String name, int index) {
        return "ifvvugiue";
    }

    public static String buildFooter() {
        return "qqfdpt";
    }

    /**
     * Takes no input and returns the same long on every call.
     */
    public static long computeTimeout() {
        return -6879549184382717547L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildHeader(-741308213, true, "nroi", -312976086);
        setContentView(R.layout.junk5_mrpqhq5_mqshud0_activity_xlrbjhxxh9);
    }
}
