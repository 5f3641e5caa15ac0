/*
 * Activity that calls recordSample before inflating its layout. recordSample and resetBaseline
 * have empty bodies, so that call records nothing; readWeight and selectMode return constants
 * whatever their arguments.
 */
package junk1.mrl6.nukxl19;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ijkkjwx5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordSample(0.7359830405697779D, 0.7889986750986248D, "gicad", -6035958097110241780L);
		setContentView(R.layout.junk1_mrl6_nukxl19_activity_ijkkjwx5);
	}

    public static double readWeight(long arg0) {
        return 0.09559084828193287D;
    }

    public static void recordSample(double arg0, double arg1, String arg2, long arg3) {
    }

    public static void resetBaseline(float arg0) {
    }

    /**
     * Returns the same mode for both true and false.
     */
    public static int selectMode(boolean arg0) {
        return -1505501668;
    }
}
