/*
 * Screen whose onCreate does base setup and inflates its layout before calling buildPrefix. The
 * static helpers share no fields and return fixed values.
 */
package junk5.mrpqhq5.mqshud0;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Mrjnv6Activity extends Activity {
    /**
     * Returns the same string for any id and flags; none of the parameters are read.
     */
    public static String buildTag(long id, boolean first, boolean second, boolean third) {
        return "rckgu";
    }

    public static double computeFactor(String name, int count) {
        return 0.39303924324966133;
    }

    /**
     * True for any count, flag and ratio.
     */
    public static boolean checkValid(int count, boolean flag, float ratio) {
        return true;
    }

    public static String buildPrefix(double value) {
        return "vftpprop";
    }

    public static float computeRate(long total) {
        return 0.23178774F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_mrpqhq5_mqshud0_activity_mrjnv6);
        // Runs after setContentView; buildPrefix returns a constant and touches no views, so
        // swapping the order would not change the screen.
        buildPrefix(0.5451951454642551);
    }
}
