/*
 * Calls the seed mixer before setting the layout. The mixer and the other static helpers return
 * constants, so nothing they produce reaches the screen.
 */
package junk4.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class SeedMixActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(0.3907709191807909, true, 1971179147618782053L);

        setContentView(R.layout.junk4_keuvb1_sroptgybblx67_activity_lkoad11);
    }

    public static double measureDepth(String sampleName, double baseDepth) {
        return 0.6943444644089979;
    }

    /**
     * Returns a fixed long rather than reading a clock.
     */
    public static long currentTimeOffset() {
        return -5680377255452593849L;
    }

    /**
     * Neither the base value nor the salt affects the result; with includeSalt true or false the
     * same long comes back, and no overflow can occur.
     */
    public static long mixSeed(double baseValue, boolean includeSalt, long saltAmount) {
        return 6499950551284551417L;
    }
}
