/*
 * Activity that calls smoothValue, discards its float, then sets its layout. Both static helpers
 * return constants that do not depend on their arguments, so pickIndex always gives the same
 * index.
 */
package junk1.lubfdh7.wfcdleiu39;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Vaonb5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		smoothValue(0.67559576F);
		setContentView(R.layout.junk1_lubfdh7_wfcdleiu39_activity_vaonb5);
	}

    public static float smoothValue(float arg0) {
        return .24940193F;
    }

    public static int pickIndex(long arg0, double arg1, boolean arg2, long arg3) {
        return -1993768036;
    }
}
