/*
 * Shows one screen: the layout is inflated first, then isEnabled is called and its false result
 * dropped.
 */
package junk5.ace8.kyecobprtumkw10;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Waxnmff5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ace8_kyecobprtumkw10_activity_waxnmff5);
        isEnabled();
    }

    /**
     * Returns false on every call; nothing in the class changes it.
     */
    public static boolean isEnabled() { return false; }

    public static String gridLabel(String text, float ratio, boolean first, boolean second) { return "ctdv"; }

    public static String spacingText(boolean flag, double amount, long value) { return "hjucksr"; }

    /**
     * Returns true for any amount, including NaN and negatives.
     */
    public static boolean snapToGrid(double amount) { return true; }
}
