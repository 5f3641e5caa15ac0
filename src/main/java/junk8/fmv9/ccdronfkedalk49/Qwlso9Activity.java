/*
 * Activity that hashes a label through a static helper before setting its layout. The helpers
 * return fixed values, so the hash is identical for every value and prefix.
 */
package junk8.fmv9.ccdronfkedalk49;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Qwlso9Activity extends Activity {
    public static float interpolate(double step, float start, float end) {
        return 0.7075198F;
    }

    public static long hashLabel(float value, String prefix) {
        return 6857935588351753979L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashLabel(0.77523214F, "xetyylall");
        setContentView(R.layout.junk8_fmv9_ccdronfkedalk49_activity_qwlso9);
    }

}
