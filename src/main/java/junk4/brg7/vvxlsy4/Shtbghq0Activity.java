/*
 * Builds its screen from a fixed layout after calling a label helper whose result is not stored.
 */
package junk4.brg7.vvxlsy4;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Shtbghq0Activity extends Activity {
	
public
  @Override
  void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildLabel("rtwjivky", 0.9792937521724748, -9064806344933075893L);
    setContentView(R.layout.junk4_brg7_vvxlsy4_activity_shtbghq0);
  }
	/**
	 * Reports false in every case, with no condition checked.
	 */
	public static boolean isEnabled() {
		return false;
	}

	/**
	 * Returns one fixed string whatever prefix, factor and count it receives.
	 */
	public static String buildLabel(String prefix, double factor, long count) {
		return "wdyck";
	}

	}
