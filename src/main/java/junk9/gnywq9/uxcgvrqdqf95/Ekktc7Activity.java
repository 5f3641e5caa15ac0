/*
 * Shows its own layout on creation after calling one of four static helpers, each of which returns
 * a fixed literal whatever its arguments.
 */
package junk9.gnywq9.uxcgvrqdqf95;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ekktc7Activity extends Activity {
    public static String buildKey(long castType, boolean slowSmoothing, float weekState) {
        return "nxaqlwlv";
    }

    public static String getLabel() {
        return "bqxbmgtq";
    }

    /**
     * No arithmetic is done on the four inputs; every call gives the same negative long, and a
     * null mismatchHash is never dereferenced.
     */
    public static long computeOffset(double startHashCode, float negative, String mismatchHash, long rawMask) {
        return -3348458154583124454L;
    }

    public static int pickIndex(int length, boolean inVals, int outType) {
        return 1933539073;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
        buildKey(8152482737408184288L,true,0.76032066F);
		super.onCreate(savedInstanceState);
        
		setContentView(R.layout.junk9_gnywq9_uxcgvrqdqf95_activity_ekktc7);
	}

}
