/*
 * Calls a palette helper, then installs a fixed layout; the helper's result is not stored. The
 * other helpers also return constants and share no state.
 */
package junk4.icklym7.yrvhhovwvhtjfs102;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Nthpfrrc4Activity extends Activity {
	
public
  @Override
  void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    paletteKey(0.7051956F, 0.39674257917598477, -1188814931783253069L, 0.6321949783220151);
    setContentView(R.layout.junk4_icklym7_yrvhhovwvhtjfs102_activity_nthpfrrc4);
  }
	public static String themeName(long input, int level, float factor) {
		return "ptnc";
	}

	/**
	 * Returns one float constant, whether enabled is true or false.
	 */
	public static float accentAlpha(int value, boolean enabled) {
		return 0.12777919F;
	}

	/**
	 * Returns the same string for any base, rate, limit and bias.
	 */
	public static String paletteKey(float base, double rate, long limit, double bias) {
		return "uvrbikfbp";
	}

	public static String fontLabel(double scale) {
		return "mjxkxiy";
	}

	}
