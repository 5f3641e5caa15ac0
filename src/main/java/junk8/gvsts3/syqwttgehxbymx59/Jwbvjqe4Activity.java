/*
 * Screen that runs the base setup, calls a static scale helper whose fixed float result is
 * dropped, then inflates its layout; a second helper maps any string to one constant long.
 */
package junk8.gvsts3.syqwttgehxbymx59;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Jwbvjqe4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		scaleFactor(0.41784382F, true, true);

		setContentView(R.layout.junk8_gvsts3_syqwttgehxbymx59_activity_jwbvjqe4);
	}

	public static float scaleFactor(float normalizedValue, boolean isLandscape, boolean isVertical) {
		return 0.73807794F;
	}

	public static long encodeStamp(String inputFrom) {
		return 5516491953809027218L;
	}
}
