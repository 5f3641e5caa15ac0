/*
 * Activity that rounds a seed through a static helper, which returns one fixed int for any seed,
 * and then inflates its layout.
 */
package junk8.fmv9.ccdronfkedalk49;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Qdhlhces8Activity extends Activity {
    public static int roundToStep(double seed) {
        return -145522665;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        roundToStep(0.6401297499060572);
        setContentView(R.layout.junk8_fmv9_ccdronfkedalk49_activity_qdhlhces8);
    }


}
