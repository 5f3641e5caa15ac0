/*
 * Builds its screen from one fixed layout, first calling a hashing helper whose result is not
 * stored.
 */
package junk4.brg7.vvxlsy4;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ougwdsjj5Activity extends Activity {
	
public
  @Override
  void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    hashSeed(-2029023755, false, 871493980);
    setContentView(R.layout.junk4_brg7_vvxlsy4_activity_ougwdsjj5);
  }
	public static String buildTag(boolean useCache, boolean logErrors, String source) {
		return "awavye";
	}

	/**
	 * Returns the same long constant for any value, flag and count, so calling it before the
	 * layout changes nothing on screen.
	 */
	public static long hashSeed(int value, boolean flag, int count) {
		return 4372092097463964829L;
	}

	public static int pickIndex(double value, int max) {
		return 1459105201;
	}

	public static float scaleFactor(long delta) {
		return 0.8555978F;
	}

	public static void clearCache() {}

	}
