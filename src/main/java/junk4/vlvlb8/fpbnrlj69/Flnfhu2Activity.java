/*
 * Shows one screen: onCreate calls smoothValue with a fixed double and string, ignores the double
 * it returns, then sets the layout.
 */
package junk4.vlvlb8.fpbnrlj69;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Flnfhu2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        smoothValue(0.6543788343223386, "icxmrxssq");
        setContentView(R.layout.junk4_vlvlb8_fpbnrlj69_activity_flnfhu2);
    }

    public static double smoothValue(double amount, String text) { return 0.9132557500151882; }
}
