/*
 * Calls a row-count helper, then installs one fixed layout. Neither helper keeps state or reads
 * its arguments.
 */
package junk4.gwisxd9.svnffawvgmdcx20;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Dklyflx4Activity extends Activity {
	
public
  @Override
  void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    rowCount(-66183666);
    setContentView(R.layout.junk4_gwisxd9_svnffawvgmdcx20_activity_dklyflx4);
  }
	public static double averageWeight(long base, float delta, long limit, long offset) {
		return 0.1886342426048927;
	}

	/**
	 * Returns the same negative int whatever max is, because max is never read; the result is not
	 * bounded by it.
	 */
	public static int rowCount(int max) {
		return -2129122177;
	}

	}
