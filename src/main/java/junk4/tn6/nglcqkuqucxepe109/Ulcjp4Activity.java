/*
 * Shows one screen that sets its layout first and afterwards calls unitLabel, discarding the
 * string it returns.
 */
package junk4.tn6.nglcqkuqucxepe109;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ulcjp4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_tn6_nglcqkuqucxepe109_activity_ulcjp4);
        unitLabel(0.4761705518219216, "bkn");
    }

    /**
     * Both arguments go unread; the result is always the same string.
     */
    public static String unitLabel(double amount, String text) { return "pcowubjg"; }
}
