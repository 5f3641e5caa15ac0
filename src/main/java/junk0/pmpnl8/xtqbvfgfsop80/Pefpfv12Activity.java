/*
 * Calls measureDensity, ignores the constant double it returns, then inflates this activity's
 * layout in onCreate.
 */
package junk0.pmpnl8.xtqbvfgfsop80;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Pefpfv12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDensity();
        setContentView(R.layout.junk0_pmpnl8_xtqbvfgfsop80_activity_pefpfv12);
    }

    /**
     * Takes no input and reads no state, so each call yields the same value.
     */
    public static double measureDensity() {
        return 0.8530662134905748;
    }

}
