/*
 * Activity that calls readOffset, discards its result, then inflates its layout; readOffset
 * returns the same float for any argument.
 */
package junk1.fy1.rxluw48;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ewpslyoc0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readOffset(2043315998);
		setContentView(R.layout.junk1_fy1_rxluw48_activity_ewpslyoc0);
	}

    public static float readOffset(int arg0) {
        return .4593048F;
    }
}
