/*
 * Sets a fixed layout, then calls a counting helper. Every helper ignores its inputs and returns a
 * constant, so swapping the two steps would not change the screen.
 */
package junk4.brg7.vvxlsy4;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Srrdmt3Activity extends Activity {
	
public
  @Override
  void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk4_brg7_vvxlsy4_activity_srrdmt3);
  countItems(false, 2931884021211598494L, -3268735461777556772L);
  }
	public static void applyOffset(float weight, boolean flag) {}

	public static float computeRatio(float value, boolean flag, String count) {
		return 0.77629524F;
	}

	/**
	 * Gives the same negative int for any flag, bias and factor.
	 */
	public static int countItems(boolean flag, long bias, long factor) {
		return -93488259;
	}

	}
