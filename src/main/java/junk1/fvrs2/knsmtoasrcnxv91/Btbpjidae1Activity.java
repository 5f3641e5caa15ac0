/*
 * Inflates its layout and then reads a duration from a static getter. The getter and the scale
 * helper both return constants, so the duration is the same on every launch.
 */
package junk1.fvrs2.knsmtoasrcnxv91;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Btbpjidae1Activity extends Activity {

    public Btbpjidae1Activity() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_fvrs2_knsmtoasrcnxv91_activity_btbpjidae1);
        getSplashDuration();
    }

    public static long getSplashDuration() {
        return 6046301957847369870L;
    }

    public static double computeSplashScale(double amount) {
        return 0.20337854570361946;
    }

}
