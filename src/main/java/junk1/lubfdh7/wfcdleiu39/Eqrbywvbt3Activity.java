/*
 * Activity whose onCreate calls labelFor, ignores the returned string, then inflates its layout.
 * Each helper either returns a constant independent of its parameters or, for clearBuffer, does
 * nothing.
 */
package junk1.lubfdh7.wfcdleiu39;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Eqrbywvbt3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		labelFor(0.8183718380621552D, -525799500, 0.23845184F, 7558506208824264242L);
		setContentView(R.layout.junk1_lubfdh7_wfcdleiu39_activity_eqrbywvbt3);
	}

    public static void clearBuffer(float arg0) {
    }

    /**
     * Returns the same long for any arguments, so no delay is derived from the input.
     */
    public static long computeDelay(long arg0, float arg1, boolean arg2, double arg3) {
        return 6923422235794543270L;
    }

    public static String labelFor(double arg0, int arg1, float arg2, long arg3) {
        return "aau";
    }
}
