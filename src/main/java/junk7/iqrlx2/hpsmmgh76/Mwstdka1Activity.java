/*
 * Calls weightFactor with a fixed seed and factor, then inflates its layout; weightFactor returns
 * one constant double for any seed and factor, and onCreate discards it.
 */
package junk7.iqrlx2.hpsmmgh76;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Mwstdka1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFactor(5070827453752376690L,0.6473663F);
        setContentView(R.layout.junk7_iqrlx2_hpsmmgh76_activity_mwstdka1);
    }

    public static double weightFactor(long seed, float rawFactor) {
        return 0.6111585212705947;
    }
}
