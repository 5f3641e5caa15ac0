/*
 * Inflates one layout in onCreate; the refresh call before it runs an empty method, so creation
 * does nothing beyond setting the view.
 */
package junk9.extras.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class RefreshActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		refresh();
		setContentView(R.layout.junk9_vxl7_kttpsgahbpfrhp17_activity_brdugrej2);
	}

	public static void refresh() {
	}
}
