/*
 * Only inflates its layout on creation. The static ratio helpers are not called from here, and
 * each returns a constant or, for the two void ones, does nothing.
 */
package junk7.ghp7.uaawtsoljuey45;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ldvxegh1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ghp7_uaawtsoljuey45_activity_ldvxegh1);
    }

    public static double averageRatio() {
        return 0.46089958502005646;
    }

    public static String ratioLabel(boolean strict, long nowMillis) {
        return "dlnwymquqg";
    }

    public static void clearRatios() { }

    /**
     * Both timestamps and the tolerance are unread, so any pair returns true.
     */
    public static boolean isRatioValid(int rawValue, long nowMillis, long startMillis, double tolerance) {
        return true;
    }

    public static void refreshReport() { }
}
