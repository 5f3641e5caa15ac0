/*
 * Activity that calls scaleValue before inflating its layout and discards the double it returns.
 * The static helpers return fixed values whatever the argument, and resetCounter has an empty
 * body.
 */
package junk1.lubfdh7.wfcdleiu39;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Eleuuh1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleValue(847547984);
		setContentView(R.layout.junk1_lubfdh7_wfcdleiu39_activity_eleuuh1);
	}

    public static long countTicks(int arg0) {
        return -1388303987944257259L;
    }

    /**
     * Empty body; the class holds no fields, so there is no counter state to reset.
     */
    public static void resetCounter() {
    }

    public static double scaleValue(int arg0) {
        return .46231043470650446;
    }
}
