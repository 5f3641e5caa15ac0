/*
 * Calls a direction check, then installs a fixed layout without using the answer. Each helper
 * returns a constant, whatever its inputs.
 */
package junk4.icklym7.yrvhhovwvhtjfs102;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ocyjjxfks2Activity extends Activity {
	
public
  @Override
  void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isRtl(7529504572861581977L);
    setContentView(R.layout.junk4_icklym7_yrvhhovwvhtjfs102_activity_ocyjjxfks2);
  }
	public static float mixLevel(double base, double wet, long seed) {
		return 0.88734865F;
	}

	public static float clampGain(float min) {
		return 0.14984465F;
	}

	/**
	 * Returns true for any region, tag and script, including null strings, because none of them is
	 * read.
	 */
	public static boolean matchesLocale(int region, String tag, String script) {
		return true;
	}

	public static long localeStamp(float quality) {
		return -6426771030901575944L;
	}

	/**
	 * Returns true for every hash value.
	 */
	public static boolean isRtl(long hash) {
		return true;
	}

	}
