/*
 * Before setting its layout, onCreate calls scaleFactor with a fixed long and discards the result.
 * Both static helpers return constants that do not depend on their parameters.
 */
package junk0.pmpnl8.xtqbvfgfsop80;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Pyxalb2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(-4589943588431264585L);
        setContentView(R.layout.junk0_pmpnl8_xtqbvfgfsop80_activity_pyxalb2);
    }

    public static double scaleFactor(long seed) {
        return 0.7212137151116749;
    }

    /**
     * Neither flag nor either string, null included, changes the returned value.
     */
    public static double rateQuality(boolean firstFlag, String firstText, boolean secondFlag, String secondText) {
        return 0.2983181531181305;
    }

}
