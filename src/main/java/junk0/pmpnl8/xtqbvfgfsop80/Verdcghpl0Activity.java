/*
 * Calls calcGain with fixed arguments, discards the float result, then sets this activity's
 * layout. calcGain returns one constant for any ratio and seed.
 */
package junk0.pmpnl8.xtqbvfgfsop80;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Verdcghpl0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcGain(0.046865430611226166, 289753794092785395L);
        setContentView(R.layout.junk0_pmpnl8_xtqbvfgfsop80_activity_verdcghpl0);
    }

    public static float calcGain(double ratio, long seed) {
        return 0.7865279F;
    }

}
