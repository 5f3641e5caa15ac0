/*
 * Installs a fixed layout, then calls a unit normaliser whose result is not stored. Every helper
 * returns a constant and reads none of its arguments.
 */
package junk4.icklym7.yrvhhovwvhtjfs102;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Jkjxcd3Activity extends Activity {
	
public
  @Override
  void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk4_icklym7_yrvhhovwvhtjfs102_activity_jkjxcd3);
    normalizeUnit("tuspedxy");
  }
	public static String normalizeUnit(String seed) {
		return "llfktcgv";
	}

	public static long precisionBits(boolean verbose) {
		return 2706281364077245851L;
	}

	/**
	 * Returns one fixed negative long for any minutes, so no conversion takes place; for example,
	 * 1.0 and 2.0 give the same value.
	 */
	public static long toMillis(double minutes) {
		return -6854131258642418979L;
	}

	public static String defaultUnit() {
		return "yatvs";
	}

	public static String unitSymbol(float value, boolean full) {
		return "vsofvyx";
	}

	}
