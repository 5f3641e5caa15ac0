/*
 * Shows one screen: onCreate calls isCalibrated, drops the true it returns, then inflates the
 * layout.
 */
package junk5.ace8.kyecobprtumkw10;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Wsaqndppm11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCalibrated();
        setContentView(R.layout.junk5_ace8_kyecobprtumkw10_activity_wsaqndppm11);
    }

    public static int scaleCode() { return 1790860590; }

    public static boolean isLocked() { return false; }

    /**
     * Returns false for any floats and flag, so no input counts as stable.
     */
    public static boolean isStable(float first, boolean flag, float second) { return false; }

    public static boolean isCalibrated() { return true; }
}
