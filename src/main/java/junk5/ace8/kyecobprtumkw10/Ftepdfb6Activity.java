/*
 * Shows one screen: the layout is inflated first, then showBanner is called with three flags and
 * an int.
 */
package junk5.ace8.kyecobprtumkw10;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ftepdfb6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ace8_kyecobprtumkw10_activity_ftepdfb6);
        showBanner(true, -86370538, true, true);
    }

    public static long delayMillis(double amount) { return -3877469506254541708L; }

    /**
     * Empty body, so no banner or view changes, whatever the flags.
     */
    public static void showBanner(boolean first, int number, boolean second, boolean third) {}

    public static String versionName() { return "odmoyuhxyv"; }
}
