/*
 * Activity that only inflates its layout on creation. Its three static helpers are not called from
 * onCreate, and each returns a constant; for example, checkLimit is false for every int.
 */
package junk1.fy1.rxluw48;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Kklaa3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_fy1_rxluw48_activity_kklaa3);
	}

    public static boolean checkLimit(int arg0) {
        return false;
    }

    public static double sampleRatio() {
        return .04626662134413684;
    }

    public static String describeState(float arg0, double arg1, double arg2) {
        return "msqnu";
    }
}
