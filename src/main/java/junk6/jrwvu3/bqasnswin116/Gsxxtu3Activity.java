/*
 * Calls pairSum, then sets the screen's view from a layout resource. Both static helpers keep no
 * state and return a constant whatever their arguments.
 */
package junk6.jrwvu3.bqasnswin116;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Gsxxtu3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pairSum(0.59431434f, 0.14369667f);
        setContentView(R.layout.junk6_jrwvu3_bqasnswin116_activity_gsxxtu3);
    }

    public static int pairSum(float left, float right) {
        return 1304042535;
    }

    public static long sampleDelay(double rate, int attempts, boolean strict) {
        return 7541727999694320916L;
    }
}
