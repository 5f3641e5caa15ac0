/*
 * Inflates one layout in onCreate; both static methods have empty bodies, so the setHighlight call
 * made before the layout is set changes nothing.
 */
package junk9.extras.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class HighlightActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHighlight(true, .25369245f);
		setContentView(R.layout.junk9_vxl7_kttpsgahbpfrhp17_activity_obpxud1);
	}

	public static void setHighlight(boolean x, float y) {
	}

	public static void showDialog(boolean x, String y, float z, boolean w) {
	}
}
