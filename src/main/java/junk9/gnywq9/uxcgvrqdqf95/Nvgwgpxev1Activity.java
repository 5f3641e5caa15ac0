/*
 * Shows a fixed layout; between super.onCreate and setContentView it calls a helper that returns
 * the same int on every call.
 */
package junk9.gnywq9.uxcgvrqdqf95;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Nvgwgpxev1Activity extends Activity {
    public static int getRetryCount() {
        return 716645180;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        getRetryCount();
		setContentView(R.layout.junk9_gnywq9_uxcgvrqdqf95_activity_nvgwgpxev1);
	}

}
