/*
 * Activity that sets its layout and then calls a static helper returning a fixed double, which it
 * discards.
 */
package junk0.ovbxey8.mscdls101;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Drgryt7Activity extends Activity {

    /**
     * Takes no input and reads no state.
     */
    public static double idleTime() {
        return 0.2839575557545433;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ovbxey8_mscdls101_activity_drgryt7);
        idleTime();
    }
}
