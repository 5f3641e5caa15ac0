/*
 * Activity that sets its layout and then calls estimateFactor with fixed values; estimateFactor
 * returns one constant float for any input, and onCreate drops it.
 */
package junk1.mrl6.nukxl19;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Lpudmqeu1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_mrl6_nukxl19_activity_lpudmqeu1);
		estimateFactor(0.35524995192978304D, false, 0.3005959248634854D, 0.31853131078519326D);
	}

    public static float estimateFactor(double arg0, boolean arg1, double arg2, double arg3) {
        return 0.6274762F;
    }
}
