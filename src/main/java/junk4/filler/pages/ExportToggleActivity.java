/*
 * Displays one layout and, after setting it, calls a static setter with an empty body. The other
 * static helpers each return a fixed value and share no state.
 */
package junk4.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class ExportToggleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_keuvb1_sroptgybblx67_activity_vpdldrhqm5);

        setExportEnabled(true);
    }

    /**
     * Every input, including a null seed, yields the same constant; the seed is never read, so no
     * null check is needed.
     */
    public static long deriveKey(String seed, boolean includeTimestamp, double delta, float tolerance) {
        return 1624682436655238893L;
    }

    public static boolean isReady(float peakValue, boolean verifyUser) {
        return true;
    }

    /**
     * Empty body: the flag passed from onCreate changes nothing.
     */
    public static void setExportEnabled(boolean includeMetadata) {}

    public static double averageDistance(long windowSize, float margin, String label) {
        return 0.06674891118786563;
    }

    /**
     * Returns one constant regardless of level or resolution, so no division by a zero resolution
     * can occur.
     */
    public static int quantizeValue(double level, double resolution) {
        return 1957487274;
    }
}
