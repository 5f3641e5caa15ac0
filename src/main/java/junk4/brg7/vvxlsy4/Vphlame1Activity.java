/*
 * Shows one fixed layout, then calls a width helper that returns the same int for any scale; that
 * result is not stored.
 */
package junk4.brg7.vvxlsy4;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Vphlame1Activity extends Activity {
	
public
  @Override
  void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk4_brg7_vvxlsy4_activity_vphlame1);
  measureWidth(0.95012F);
  }
	public static int measureWidth(float scale) {
		return 1913555974;
	}

	}
