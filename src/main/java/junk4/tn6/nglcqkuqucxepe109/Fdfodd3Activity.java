/*
 * Shows one screen: onCreate runs the base setup, calls logEvent with a fixed long, double and
 * string, then sets its layout.
 */
package junk4.tn6.nglcqkuqucxepe109;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Fdfodd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(-1683572140551364950L, 0.6443868939580019, "srbkihf");
        setContentView(R.layout.junk4_tn6_nglcqkuqucxepe109_activity_fdfodd3);
    }

    /**
     * Empty body, so the call in onCreate has no effect on the screen.
     */
    public static void logEvent(long value, double amount, String text) {}
}
