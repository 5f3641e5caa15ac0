/*
 * Inflates its layout in onCreate, then calls a static estimator; the three static helpers return
 * constants, ignoring any parameters they take.
 */
package junk9.gnywq9.uxcgvrqdqf95;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Kctjknw9Activity extends Activity {
    public static double measureWidth(String value, boolean max) {
        return 0.37864525204318944;
    }

    public static long estimateHeight(long k, double signed, String label, int result) {
        return 57666629358808623L;
    }

    public static boolean isEnabled() {
        return true;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        
		setContentView(R.layout.junk9_gnywq9_uxcgvrqdqf95_activity_kctjknw9);
        // Runs after the layout is set, but it neither reads nor changes any view, so moving it
        // does not alter the screen.
        estimateHeight(-6087831903543975543L,0.33883144878886207,"swbi",1565891154);
	}

}
