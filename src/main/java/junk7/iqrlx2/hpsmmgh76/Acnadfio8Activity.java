/*
 * Calls an interval sampler with fixed arguments before setting its layout. The sampler ignores
 * the enabled flag, value, seed and time, and returns one constant long that onCreate does not
 * keep.
 */
package junk7.iqrlx2.hpsmmgh76;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Acnadfio8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleInterval(false,0.7390366181526251,8749073689991481793L,718651899333098194L);
        setContentView(R.layout.junk7_iqrlx2_hpsmmgh76_activity_acnadfio8);
    }

    public static long sampleInterval(boolean enabled, double value, long seed, long nowMillis) {
        return -3685769199084083745L;
    }
}
