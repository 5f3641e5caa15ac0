/*
 * Shows one fixed layout when the screen is created, after calling a formatting helper whose
 * result is not stored. Each helper ignores its arguments and returns a constant, and no state is
 * shared.
 */
package junk4.brg7.vvxlsy4;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Nmenmhvrp2Activity extends Activity {
	
public
  @Override
  void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    formatCode("amqyy", 1035430327);
    setContentView(R.layout.junk4_brg7_vvxlsy4_activity_nmenmhvrp2);
  }
	public static String formatCode(String value, int count) {
		return "kmyhyqwu";
	}

	public static long computeChecksum(double base, double factor, String seed) {
		return -6796078836475421430L;
	}

	public static void resetState() {}

	public static String labelFor(float confidence) {
		return "xwfgh";
	}

	}
