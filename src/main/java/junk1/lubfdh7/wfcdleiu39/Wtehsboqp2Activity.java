/*
 * Activity that only inflates its layout in onCreate; none of its static helpers is called there.
 * Each helper returns a constant whatever its input, and flushQueue has an empty body.
 */
package junk1.lubfdh7.wfcdleiu39;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Wtehsboqp2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_lubfdh7_wfcdleiu39_activity_wtehsboqp2);
	}

    public static float blendValues(float arg0, String arg1, float arg2, long arg3) {
        return .45485544F;
    }

    public static void flushQueue() {
    }

    public static float readThreshold() {
        return .89369637F;
    }

    public static double weighValue(float arg0, boolean arg1) {
        return .20718569356234817;
    }

    /**
     * The result is fixed whatever the long, the two ints and the flag are, so no range is
     * computed from them.
     */
    public static double estimateRange(long arg0, int arg1, int arg2, boolean arg3) {
        return .7967383235419829;
    }
}
