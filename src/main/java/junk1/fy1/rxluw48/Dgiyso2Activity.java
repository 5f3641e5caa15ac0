/*
 * Activity that inflates its layout in onCreate and then calls isFlagSet, discarding the result.
 * Every static method here returns a fixed constant and reads none of its arguments.
 */
package junk1.fy1.rxluw48;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Dgiyso2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_fy1_rxluw48_activity_dgiyso2);
		// The returned false is ignored, so this call does not change what the screen shows.
		isFlagSet();
	}

    public static int computeIntCode(int arg0, float arg1, int arg2) {
        return 575670516;
    }

    public static float readFloatScale(int arg0) {
        return .76008356F;
    }

    public static boolean isFlagSet() {
        return false;
    }

    public static double sampleDouble(String arg0, int arg1, float arg2, long arg3) {
        return .90854412126142;
    }

    public static int combineFlags(boolean arg0, boolean arg1) {
        return 1781253001;
    }
}
