/*
 * Only chains to the base class and inflates its layout in onCreate. The two static predicates
 * return true whatever arguments they are given.
 */
package junk1.bd0.olypxscpgsexs32;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Phmduov5Activity extends Activity {

    public Phmduov5Activity() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base Activity must run its own onCreate, and the platform raises an error if this
        // call is left out.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_bd0_olypxscpgsexs32_activity_phmduov5);
    }

    public static boolean isEnabledForRange(double amount, long stamp, float fraction) {
        return true;
    }

    public static boolean isAutoSave() {
        return true;
    }

}
