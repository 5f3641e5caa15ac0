/*
 * Sets a fixed layout on creation after asking a readiness check that answers false for any
 * threshold; the answer is not acted on.
 */
package junk4.brg7.vvxlsy4;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Pjiep4Activity extends Activity {
	
public
  @Override
  void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isReady(0.7887509769351662);
    setContentView(R.layout.junk4_brg7_vvxlsy4_activity_pjiep4);
  }
	public static boolean isReady(double threshold) {
		return false;
	}

	}
