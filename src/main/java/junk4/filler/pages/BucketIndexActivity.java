/*
 * Shows a single layout screen; on creation it calls a static helper that returns a fixed integer,
 * and that result is not kept.
 */
package junk4.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class BucketIndexActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to run before the rest of setup, or it throws.
        super.onCreate(savedInstanceState);
        bucketIndex(0.6267948389317305);

        setContentView(R.layout.junk4_keuvb1_sroptgybblx67_activity_ujvkdthx2);
    }

    /**
     * Ignores the ratio and returns the same constant for any input, including NaN or negatives.
     */
    public static int bucketIndex(double ratio) {
        return -1332013507;
    }

    public static void resetLevel() {}
}
