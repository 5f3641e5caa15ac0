/*
 * Activity that calls one static helper, discards its fixed result, then inflates its layout.
 */
package junk6.njxqp2.bnyvodl14;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Duibjao1Activity extends Activity {

    /**
     * Returns the same float for any device, profile, level or flag.
     */
    public static float adjustBrightness(String deviceId, String profile, float current, boolean isNormal) {
        return 0.16551459f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustBrightness("shutbv", "iyni", 0.49239087f, true);
        setContentView(R.layout.junk6_njxqp2_bnyvodl14_activity_duibjao1);
    }
}
