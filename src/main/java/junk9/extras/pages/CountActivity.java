/*
 * Inflates one layout in onCreate after calling getCount and discarding its constant result, so
 * the screen's content comes only from that layout resource.
 */
package junk9.extras.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class CountActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCount();
		setContentView(R.layout.junk9_vxl7_kttpsgahbpfrhp17_activity_coalrt9);
	}

	public static int getCount() {
		return -1306803033;
	}
}
