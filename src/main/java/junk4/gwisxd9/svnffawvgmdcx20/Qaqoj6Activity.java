/*
 * Installs a fixed layout, then reads a ratio whose value is not stored.
 */
package junk4.gwisxd9.svnffawvgmdcx20;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Qaqoj6Activity extends Activity {
	
public
  @Override
  void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk4_gwisxd9_svnffawvgmdcx20_activity_qaqoj6);
  readRatio();
  }
	/**
	 * Returns one float constant, with no inputs to vary it.
	 */
	public static float readDensity() {
		return 0.16822755F;
	}

	public static double readRatio() {
		return 0.6748888543229115;
	}

	}
