/*
 * Shows one screen; onCreate passes fixed values to applyOption and ignores the false it returns,
 * then inflates the layout. The other helpers keep no state and are not called here.
 */
package junk4.tn6.nglcqkuqucxepe109;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Fdijju5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOption(true, "uwej", 0.9186644508312308);
        setContentView(R.layout.junk4_tn6_nglcqkuqucxepe109_activity_fdijju5);
    }

    public static float scaleFactor(int number) { return 0.037722528f; }

    /**
     * Returns false whatever flag, text or amount is passed.
     */
    public static boolean applyOption(boolean flag, String text, double amount) { return false; }

    public static float readRatio() { return 0.81520116f; }

    public static void refresh() {}
}
