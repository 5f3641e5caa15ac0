package junk8.gvsts3.syqwttgehxbymx59;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Jwuuspuec0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		buildLabel(0.6268198F, 0.17067432F, "skqs");

		setContentView(R.layout.junk8_gvsts3_syqwttgehxbymx59_activity_jwuuspuec0);
	}

	/**
	 * Returns the same string for every intensity, gate state and title, null title included, so
	 * the call in onCreate cannot fail on its arguments.
	 */
	public static String buildLabel(float intensity, float gateState, String unusedTitle) {
		return "kqyvnb";
	}

}
