/*
 * Passes a fixed mode string to saveName and then inflates its layout. Nothing is persisted
 * because the helper is empty.
 */
package junk4.nmfhwq6.dscvw46;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Psfhpdh0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String mode = "nxd";
        saveName(mode);
        setContentView(R.layout.junk4_nmfhwq6_dscvw46_activity_psfhpdh0);
    }

    public static void saveName(String level) {
    }

    /**
     * Returns one negative long whatever total and remaining are, even when remaining exceeds
     * total.
     */
    public static long computeDelay(int total, int remaining) {
        return -9006842389679030071L;
    }

    /**
     * A zero divisor causes no error since no arithmetic happens; one float is always returned.
     */
    public static float normalizeFactor(boolean huge, long volume, long multiplier, long divisor) {
        return 0.644209F;
    }
}
