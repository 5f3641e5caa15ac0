/*
 * Activity that calls prepare, an empty method, and then sets its layout; deriveRatio and
 * shouldRetry return fixed values.
 */
package junk7.rxxpu1.papxylfr75;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Hqsijlrva1Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        prepare();

        setContentView(R.layout.junk7_rxxpu1_papxylfr75_activity_hqsijlrva1);
    }

    public static float deriveRatio(float weight, String tag, long buildNumber,
                                    int reqPreferProxy) {
        return (0.44604123f);
    }

    /**
     * Never asks for a retry: returns false for any length and decayLength, zero included.
     */
    public static boolean shouldRetry(float length, long decayLength) {
        return (false);
    }

    public static void prepare() {
        return;
    }
}
