/*
 * Displays a fixed layout on creation; its one static helper returns a constant that reads no
 * input or state.
 */
package junk9.gnywq9.uxcgvrqdqf95;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Couxia8Activity extends Activity {
    public static double getScaleFactor() {
        return 0.943821573620118;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
        // This can run ahead of super.onCreate because it reads no activity state.
        getScaleFactor();
		super.onCreate(savedInstanceState);
        
		setContentView(R.layout.junk9_gnywq9_uxcgvrqdqf95_activity_couxia8);
	}

}
