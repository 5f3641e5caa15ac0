/*
 * Shows one screen: onCreate calls lastSent, discards the long, then inflates its layout.
 */
package junk5.ace8.kyecobprtumkw10;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Oqgdkk1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lastSent();
        setContentView(R.layout.junk5_ace8_kyecobprtumkw10_activity_oqgdkk1);
    }

    /**
     * Returns true for any flag and ratio.
     */
    public static boolean canShare(boolean flag, float ratio) { return true; }

    public static long lastSent() { return -608672821099956593L; }

    /**
     * Empty body, so nothing is sent for any text or value.
     */
    public static void sendTo(String text, long value) {}

    public static long tokenFor(float ratio, int number) { return -7796285620975553515L; }
}
