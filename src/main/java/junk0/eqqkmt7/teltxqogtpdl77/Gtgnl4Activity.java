/*
 * Shows one fixed layout when the activity is created, after a readiness check that always returns
 * true; each static helper returns a constant and reads no state.
 */
package junk0.eqqkmt7.teltxqogtpdl77;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Gtgnl4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk0_eqqkmt7_teltxqogtpdl77_activity_gtgnl4);
    }
    public static long getBaseTimestamp()  { return 3351315135183439714L; }
    /**
     * Returns the same negative constant for any raw, factor, multiplier and offsetIndex, so no
     * scaling or offset is actually computed.
     */
    public static long computeScaledOffset(long raw, float factor, float multiplier, int offsetIndex)  { return -1626222269833051215L; }
    public static int hashLabel(String label) { return -2017337152; }
    public static boolean isReady() { return true; }
    public static void applyMeasureDelta(long measureValue, int noiseFactor, long projectId, int layerOffset) { }
}
