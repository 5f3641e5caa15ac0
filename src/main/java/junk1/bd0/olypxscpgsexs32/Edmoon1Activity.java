/*
 * Shows a fixed layout when the screen is created. The static helper returns one constant whatever
 * its inputs, so calling it changes no state and the call order does not matter.
 */
package junk1.bd0.olypxscpgsexs32;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Edmoon1Activity extends Activity {

    public Edmoon1Activity() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(2117807658, 0.28806382F, "iwvnfgti");
        setContentView(R.layout.junk1_bd0_olypxscpgsexs32_activity_edmoon1);
    }

    public static int computeCode(int number, float fraction, String text) {
        return -557914775;
    }

}
