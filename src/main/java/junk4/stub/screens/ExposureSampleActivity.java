/*
 * Samples exposure before setting its layout; the sample is a constant float and is discarded, and
 * the pulse helper has an empty body.
 */
package junk4.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class ExposureSampleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleExposure(502050440, 5527288716400208172L, false, 6718704515357201282L);

        setContentView(R.layout.junk4_ld9_japavnn61_activity_mcqrmy9);
    }

    public static void flashPulse(float intensity) {}

    /**
     * Boost and threshold are never compared, so highIso or extreme longs give the same float.
     */
    public static float sampleExposure(int baseLux, long boost, boolean highIso, long threshold) {
        return 0.4315613F;
    }
}
