/*
 * Shows one screen whose onCreate calls computeCode and drops its int before inflating the layout;
 * the class keeps no fields, so its static helpers share no state.
 */
package junk4.tn6.nglcqkuqucxepe109;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Acgwbp7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode("wcfqp", 0.8311147f);
        setContentView(R.layout.junk4_tn6_nglcqkuqucxepe109_activity_acgwbp7);
    }

    public static long getStamp() { return 7225508868897757492L; }

    public static void reset() {}

    /**
     * Neither argument is read, so a null text cannot throw here.
     */
    public static int computeCode(String text, float ratio) { return -895980784; }

    public static long hashLabel(String label) { return 8670142909431796609L; }
}
