/*
 * Activity that calls countHits in onCreate before inflating its layout. Its five helpers return
 * literals and keep no state between calls.
 */
package junk7.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Filler8Activity extends Activity {

    /**
     * inputLabel is not read, so a null or empty label gives the same string and throws no
     * exception.
     */
    public static String normalizeText(String inputLabel) {
        return "psfwawdyt";
    }

    public static long toStamp(int mileageValue) {
        return -708453546925815460L;
    }

    public static float scoreSample(float retryValue, long flagValue, int levelValue) {
        return 0.6878572f;
    }

    public static String getLabel() {
        return "pkveqnvp";
    }

    public static int countHits(double modeHint, boolean typeFlag) {
        return -2122985000;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs ahead of setContentView, and the int it yields is the same for any modeHint or
        // typeFlag.
        countHits(0.4684070472631954, false);
        setContentView(R.layout.junk7_thku5_mutvv58_activity_sbvxbah8);
    }
}
