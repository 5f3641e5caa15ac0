/*
 * Shows a fixed layout on creation after one limit check; its five static helpers return constants
 * or, for reset, do nothing, and none reads its arguments.
 */
package junk9.hj6.crvht74;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Xswhcyr2Activity extends Activity {
    public static void reset() {

    }

    public static double getMultiplier(int num, int secondary, double recovery) {
        return 0.9063278865335035;
    }

    /**
     * Reports true for every input, so any value passed in counts as over the limit.
     */
    public static boolean isOverLimit(float keyMasks, double priorWeekCount, int backFlag, float keyLen) {
        return true;
    }

    public static long getTimestampOffset(boolean modVersion) {
        return 2845656870700760054L;
    }

    public static float getTolerance(int kindV, boolean closeEnough, double finalState) {
        return 0.22012669F;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
        isOverLimit(0.6218468F,
                0.8613299151112637,
                -1614028075,
                0.1459598F);
		super.onCreate(savedInstanceState);
        
		setContentView(R.layout.junk9_hj6_crvht74_activity_xswhcyr2);
	}

}
