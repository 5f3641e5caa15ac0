/*
 * Calls a reset helper, then installs a fixed layout. No helper holds state, so the reset has
 * nothing to clear before the layout appears.
 */
package junk4.gwisxd9.svnffawvgmdcx20;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Qyjpwkn2Activity extends Activity {
	
public
  @Override
  void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    resetResults();
    setContentView(R.layout.junk4_gwisxd9_svnffawvgmdcx20_activity_qyjpwkn2);
  }
	public static double scoreLevel(int index) {
		return 0.18565162715925776;
	}

	public static String describeResult(double score, int level, String label) {
		return "jgfpwmhknx";
	}

	/**
	 * Has an empty body and changes nothing.
	 */
	public static void resetResults() {}

	}
