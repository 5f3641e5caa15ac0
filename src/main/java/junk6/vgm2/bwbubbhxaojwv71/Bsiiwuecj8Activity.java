/*
 * After inflating its layout, the screen calls codeFor with a fixed long and ignores the result;
 * both helpers return constants that do not depend on their parameters.
 */
package junk6.vgm2.bwbubbhxaojwv71;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Bsiiwuecj8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vgm2_bwbubbhxaojwv71_activity_bsiiwuecj8);
        codeFor(-4643162206204705831L);
    }

    /**
     * For any delta, the result is 401607077.
     */
    public static int codeFor(long delta) {
        return 401607077;
    }

    public static float gainFactor(float delta, double ratio, int status, int saved) {
        return 0.21150064F;
    }
}
