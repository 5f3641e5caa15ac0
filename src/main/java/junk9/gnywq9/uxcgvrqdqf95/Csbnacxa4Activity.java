/*
 * Sets a fixed layout when created; two static helpers return literal values and ignore every
 * argument passed to them.
 */
package junk9.gnywq9.uxcgvrqdqf95;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Csbnacxa4Activity extends Activity {
    public static String formatLabel(float refId, int salt) {
        return "ncr";
    }

    /**
     * Returns the same long for any failureHash, so the input cannot vary the seed.
     */
    public static long hashSeed(long failureHash) {
        return 5990885265029084467L;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
        formatLabel(0.6634578F,1918351258);
		super.onCreate(savedInstanceState);
        
		setContentView(R.layout.junk9_gnywq9_uxcgvrqdqf95_activity_csbnacxa4);
	}

}
