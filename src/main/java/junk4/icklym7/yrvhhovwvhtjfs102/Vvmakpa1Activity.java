/*
 * Calls a masking helper, then installs a fixed layout; the masked string is not stored.
 */
package junk4.icklym7.yrvhhovwvhtjfs102;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Vvmakpa1Activity extends Activity {
	
public
  @Override
  void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    maskLabel(0.14871105590057, "bfqhouacy");
    setContentView(R.layout.junk4_icklym7_yrvhhovwvhtjfs102_activity_vvmakpa1);
  }
	public static float privacyScore(double base, int bits, double tolerance, float limit) {
		return 0.33968365F;
	}

	/**
	 * Returns one fixed string, so the label and level have no effect on it.
	 */
	public static String maskLabel(double level, String label) {
		return "eyslykba";

	}

	}
