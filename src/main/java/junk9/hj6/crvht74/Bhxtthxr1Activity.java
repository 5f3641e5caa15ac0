/*
 * Shows a fixed layout after one static call; both helpers return literal values, so convertUnits
 * gives the same double for every master and interval.
 */
package junk9.hj6.crvht74;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Bhxtthxr1Activity extends Activity {
    public static double convertUnits(float master, long interval) {
        return 0.6113139840059496;
    }

    public static long getBaseTime() {
        return 3595231775613733691L;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
        convertUnits(0.11447024F,-6536879058094051769L);
		super.onCreate(savedInstanceState);
        
		setContentView(R.layout.junk9_hj6_crvht74_activity_bhxtthxr1);
	}

}
