/*
 * Installs a fixed layout, then calls a join helper whose result is not stored; no state is
 * shared.
 */
package junk4.gwisxd9.svnffawvgmdcx20;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Vjxsecgy7Activity extends Activity {
	
public
  @Override
  void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk4_gwisxd9_svnffawvgmdcx20_activity_vjxsecgy7);
  joinPair(0.5875646817839998, 0.18466522460775026);
  }
	public static String joinPair(double a, double b) {
		return "yulowv";
	}

	/**
	 * Takes an index, weight and label but has an empty body, so nothing is recorded.
	 */
	public static void logEvent(int index, float weight, String label) {}

	}
