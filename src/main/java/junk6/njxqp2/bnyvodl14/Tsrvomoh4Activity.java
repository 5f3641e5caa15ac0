/*
 * Activity whose static helpers return fixed values or do nothing; onCreate calls one, drops its
 * result and inflates its layout.
 */
package junk6.njxqp2.bnyvodl14;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Tsrvomoh4Activity extends Activity {

    /**
     * Returns the same string for every stability and delta.
     */
    public static String readyToken(long stability, long delta) {
        return "tbgmetjt";
    }

    /**
     * Has an empty body.
     */
    public static void logReadyState(double score, String tag) {
    }

    public static float sampleReadiness(float level, long haptic, boolean tilted) {
        return 0.060204923f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleReadiness(0.20977932f, -7443431734937173477L, false);
        setContentView(R.layout.junk6_njxqp2_bnyvodl14_activity_tsrvomoh4);
    }
}
