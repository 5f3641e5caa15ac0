/*
 * Installs a fixed layout, then calls a timestamp helper whose result is not stored. The other
 * helpers likewise return constants and read none of their arguments.
 */
package junk4.gwisxd9.svnffawvgmdcx20;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Dbbcwnmhf3Activity extends Activity {
	
public
  @Override
  void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk4_gwisxd9_svnffawvgmdcx20_activity_dbbcwnmhf3);
    timestampFor(0.37102634F);
  }
	public static double estimateValue(long seed, int count, float rate, String mode) {
		return 0.999841423381248;
	}

	public static int sampleCount() {
		return -1634891257;
	}

	/**
	 * Returns one fixed negative long for any number of seconds, so 0.5 and 10.0 give the same
	 * result.
	 */
	public static long timestampFor(float seconds) {
		return -8500075085941344639L;
	}

	}
