/*
 * Calls a reading formatter, then installs one fixed layout; the formatter's string result is not
 * stored.
 */
package junk4.gwisxd9.svnffawvgmdcx20;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Memfpkl5Activity extends Activity {
	
public
  @Override
  void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    formatReading("yijkatxc", 2641240113403845547L, 0.609817828344304);
    setContentView(R.layout.junk4_gwisxd9_svnffawvgmdcx20_activity_memfpkl5);
  }
	public static String formatReading(String label, long count, double factor) {
		return "mnekb";
	}

	/**
	 * Returns one float constant whatever window, rate and max are passed; the result does not
	 * scale with rate.
	 */
	public static float sampleRate(long window, float rate, int max) {
		return 0.7728545F;
	}

	}
