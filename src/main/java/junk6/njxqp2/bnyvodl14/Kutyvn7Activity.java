/*
 * Activity that calls one static helper with literal arguments, discards the result, and inflates
 * its layout.
 */
package junk6.njxqp2.bnyvodl14;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Kutyvn7Activity extends Activity {

    /**
     * Reads none of its arguments, so the same float comes back for any sample count.
     */
    public static float estimateSurface(String deviceId, long sampleCount, double base) {
        return 0.45966572f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateSurface("qychxxqo", 8698506165907336497L, 0.6863760555019914d);
        setContentView(R.layout.junk6_njxqp2_bnyvodl14_activity_kutyvn7);
    }
}
