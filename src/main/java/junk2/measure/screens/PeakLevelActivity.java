/*
 * Inflates one fixed layout after calling isValid, whose true result is discarded. Every helper
 * returns a constant, so getPeakLevel gives the same float for any offset and getAverage reads no
 * state at all.
 */
package junk2.measure.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class PeakLevelActivity extends Activity {

    public static float getPeakLevel(int offset) {
        return 0.25891638f;
    }

    public static double getAverage() {
        return 0.9719579302202632;
    }

    public static int getSummaryCount(boolean last, int count, String inBytes, float maxDuration) {
        return -903476751;
    }

    public static boolean isValid(int flag, boolean isReady, float a) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        isValid(1578072540, false, 0.6618838f);

        setContentView(R.layout.junk2_ikbgnh5_rnhwpme111_activity_uvrrsrp5);
    }
}
