/*
 * Activity that sets its layout and then reads a fixed value from a static helper, dropping it.
 * The other two helpers also return constants whatever their inputs.
 */
package junk0.mjtwf1.vwstgeiuoyeqg68;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Xdluok6Activity extends Activity {

    public static double lastReading() {
        return 0.6614764332174788;
    }

    public static float scaleFactor(double level, int samples, long active) {
        return 0.92700243f;
    }

    /**
     * Total, counter and reset are not read, so the description is the same for every state
     * passed.
     */
    public static String describeState(double total, long counter, boolean reset) {
        return "iwi";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_mjtwf1_vwstgeiuoyeqg68_activity_xdluok6);
        lastReading();
    }
}
