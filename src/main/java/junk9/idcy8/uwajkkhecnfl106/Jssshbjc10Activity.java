/*
 * Displays a fixed layout on creation; computeRate is called first with fixed arguments but
 * returns one constant regardless of baseValue or multiplier, so no rate is derived from them.
 */
package junk9.idcy8.uwajkkhecnfl106;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Jssshbjc10Activity extends Activity {

    public static double computeRate(double baseValue, int multiplier) {
            return 0.6069807538126841;
        }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(0.03917843416974709, -339918544);
        setContentView(R.layout.junk9_idcy8_uwajkkhecnfl106_activity_jssshbjc10);
    }
}
