/*
 * An Android screen that calls randomFactor(false) and then inflates its layout. randomFactor
 * returns the same double for either flag value, so no randomness is involved, and hashLabel
 * returns a constant.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class RandomFactorActivity extends Activity {
    
    public static double randomFactor(boolean a) {
        return 0.936292932582647;
    }
    public static int hashLabel(double a, float b, String c, long d) {
        return -962450051;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        randomFactor(false);
        setContentView(R.layout.junk9_ff2_untlcpf55_activity_aekuy2);
    }
}
