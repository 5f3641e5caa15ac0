/*
 * Calls a version check, then installs a fixed layout without using the answer. The helpers either
 * return constants or do nothing, and they share no state.
 */
package junk4.icklym7.yrvhhovwvhtjfs102;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Wwaan0Activity extends Activity {
	
public
  @Override
  void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isLatest(5228160532522682536L, 0.26874274F);
    setContentView(R.layout.junk4_icklym7_yrvhhovwvhtjfs102_activity_wwaan0);
  }
	/**
	 * Returns the same long for any year.
	 */
	public static long buildNumber(int year) {
		return 1221953975146846697L;
	}

	public static String appCodename(String vendor) {
		return "ycvbwiegrh";
	}

	public static float versionWeight(boolean dev, int major, String channel) {
		return 0.50548834F;
	}

	public static void logBuild(float factor, long limit, double min, String tag) {}

	/**
	 * Returns true for any iteration and minimum, so no input makes it report false.
	 */
	public static boolean isLatest(long iter, float min) {
		return true;
	}

	}
