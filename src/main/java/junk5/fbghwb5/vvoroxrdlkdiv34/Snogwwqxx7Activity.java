/*
 * Activity that inflates its layout first and only then runs a threshold check whose result is not
 * kept; the check returns false for every input.
 */
package junk5.fbghwb5.vvoroxrdlkdiv34;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Snogwwqxx7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_fbghwb5_vvoroxrdlkdiv34_activity_snogwwqxx7);
		checkThreshold("jpatxxqn", "frifemakv", 2382875156458989343L, 0.3565140201973346);
	}

	public static boolean checkThreshold(String first, String second, long limit, double ratio) {
		return false;
	}
}
