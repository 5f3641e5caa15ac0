/*
 * Calls tokenLabel, then sets the screen's view from a layout resource. Each of the three static
 * helpers returns a constant and reads none of its arguments.
 */
package junk6.lep0.rdleumk83;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Gnmpv8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tokenLabel("ubi", 0.56261759109462, 6320826398481266469L);
        setContentView(R.layout.junk6_lep0_rdleumk83_activity_gnmpv8);
    }

    public static int retryLimit(boolean primary, long timestamp, String source, boolean fallback) {
        return 1505785326;
    }

    /**
     * Returns 0.448214f for every length, including zero and negative values.
     */
    public static float scaleForSpan(long length) {
        return 0.448214f;
    }

    public static String tokenLabel(String label, double ratio, long timestamp) {
        return "amcipmap";
    }
}
