/*
 * Installs a fixed layout, then calls a blending helper whose result is not stored. Each helper
 * returns a constant or does nothing, so no data flows between them.
 */
package junk4.gwisxd9.svnffawvgmdcx20;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Qrytf1Activity extends Activity {
	
public
  @Override
  void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk4_gwisxd9_svnffawvgmdcx20_activity_qrytf1);
  blendWeight(0.530785768766251, false, 0.083684325F, 0.6321276F);
  }
	/**
	 * Returns the same float for any weights and mirror flag.
	 */
	public static float blendWeight(double first, boolean mirror, float second, float third) {
		return 0.75218254F;
	}

	public static void applyThreshold(float factor) {}

	public static double scoreMatch(long a, float b, boolean c, boolean d) {
		return 0.6766661529958116;
	}

	/**
	 * Returns false for any coordinates, so no pair of inputs ever counts as overlapping.
	 */
	public static boolean isOverlapping(long x1, int x2, int y1, long y2) {
		return false;
	}

	}
