/*
 * Activity with static summary helpers returning constants; onCreate calls one, discards its int
 * and inflates its layout.
 */
package junk6.qkdx2.ixhyuamc47;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Aexfatv10Activity extends Activity {

    /**
     * Ignores the tag and returns a fixed int.
     */
    public static int summaryLabel(String tag) {
        return -180765461;
    }

    public static int summaryCount(long count) {
        return 730357734;
    }

    public static double summaryRatio() {
        return 0.9229093495991716d;
    }

    /**
     * Empty body, so the values passed in are not stored.
     */
    public static void recordSummary(double ratio, int score, long token, long stamp) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        summaryLabel("vkptlgpo");
        setContentView(R.layout.junk6_qkdx2_ixhyuamc47_activity_aexfatv10);
    }
}
