/*
 * Activity that inflates its layout first and then calls adjustLevel, throwing away its constant
 * int result; the argument values play no part in that result.
 */
package junk1.lubfdh7.wfcdleiu39;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Eoclw0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_lubfdh7_wfcdleiu39_activity_eoclw0);
		adjustLevel(0.6984233F, 2064265386);
	}

    public static int adjustLevel(float arg0, int arg1) {
        return -1936836327;
    }
}
