/*
 * An Android screen that inflates its layout and afterwards calls gainRate with fixed arguments.
 * prepareView is empty, and the other helpers return constants.
 */
package junk1.qslxa8.orwdjkgwygdfmc63;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Dbhgjmrms0Activity extends Activity {
	public static int bucketIndex(float value) {
		return 692511509;
	}

	public static void prepareView() {
	}

	public static float gainRate(int level, long duration) {
		return 0.54728657F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_qslxa8_orwdjkgwygdfmc63_activity_dbhgjmrms0);
		gainRate(-1070713994, 1886595951095718712L);
	}
}
