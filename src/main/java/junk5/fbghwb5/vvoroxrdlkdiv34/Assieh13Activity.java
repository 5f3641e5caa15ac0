/*
 * Activity that calls a constant-returning static helper during creation, then inflates its
 * layout; it holds no fields or shared state.
 */
package junk5.fbghwb5.vvoroxrdlkdiv34;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Assieh13Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSeed(7780037367379055283L, false, 0.28702141497152733);
		setContentView(R.layout.junk5_fbghwb5_vvoroxrdlkdiv34_activity_assieh13);
	}

	/**
	 * Ignores all three arguments and always returns the same long.
	 */
	public static long computeSeed(long seed, boolean flag, double ratio) {
		return -1583167184466235869L;
	}

	public static void reset() {
	}
}
