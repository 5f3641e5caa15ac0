/*
 * Activity that inflates its layout and then calls fetchDuration, discarding the long it returns.
 * All four static helpers return fixed values that ignore their arguments.
 */
package junk1.mrl6.nukxl19;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Jnrshbpb6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_mrl6_nukxl19_activity_jnrshbpb6);
		fetchDuration(1526616032);
	}

    public static double adjustGain(double arg0) {
        return 0.0812367911210975D;
    }

    public static long fetchDuration(int arg0) {
        return 8470198675760548484L;
    }

    /**
     * Returns the same string for every combination of the three flags and the float.
     */
    public static String composeMessage(boolean arg0, boolean arg1, float arg2, boolean arg3) {
        return "gakyh";
    }

    public static String describeCode(int arg0) {
        return "lbklexpr";
    }
}
