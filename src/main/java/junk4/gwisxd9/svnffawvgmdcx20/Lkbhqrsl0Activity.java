/*
 * Calls a matching helper before installing a fixed layout, and does not store its result. Every
 * helper returns a constant, so these methods pass no data to one another.
 */
package junk4.gwisxd9.svnffawvgmdcx20;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Lkbhqrsl0Activity extends Activity {
	
public
  @Override
  void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    indexOfMatch(-1441353815, 0.5101094995701231, "uvfkdqb");
    setContentView(R.layout.junk4_gwisxd9_svnffawvgmdcx20_activity_lkbhqrsl0);
  }
	public static long deriveKey(long seed, float bias, boolean inverse) {
		return 4431351607834437034L;
	}

	/**
	 * Returns one fixed int for any start, threshold and label, including a null label.
	 */
	public static int indexOfMatch(int start, double threshold, String label) {
		return 142323249;
	}

	public static float defaultRatio() {
		return 0.8822495F;
	}

	/**
	 * Answers false for any bounds, even when low is below high and floor is below ceil.
	 */
	public static boolean isValidRange(double low, long floor, double high, long ceil) {
		return false;
	}

	public static int flagCode(boolean enabled) {
		return 1135821880;
	}

	}
