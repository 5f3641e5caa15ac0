/*
 * Creates a screen with one fixed layout; the helpers return constants, and isInRange returns
 * false even when signal lies between start and end.
 */
package junk7.wlfy8.wcweyvslxui98;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Xwrkwcnn0Activity extends Activity {

    public static boolean isInRange(float start, float end, float signal) {
        return false;
    }

    public static double scaleForHumidity(boolean run) {
        return 0.6248132572158773;
    }

    public static double computeWeightedSum(float tValue, long ts, String tag) {
        return 0.8857693794783231;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and the flag has no effect on the value.
        scaleForHumidity(false);
        setContentView(R.layout.junk7_wlfy8_wcweyvslxui98_activity_xwrkwcnn0);
    }
}
