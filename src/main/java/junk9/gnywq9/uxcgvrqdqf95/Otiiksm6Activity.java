/*
 * Displays a fixed layout after calling a static scorer; both helpers return literals, and the
 * scorer ignores all four of its inputs.
 */
package junk9.gnywq9.uxcgvrqdqf95;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Otiiksm6Activity extends Activity {
    public static String getUnitName() {
        return "skoo";
    }

    /**
     * Yields the same negative int for any inputs, and fatality may be null because it is never
     * read.
     */
    public static int computeScore(String fatality, double relPos, float clusterWeight, double depthWeight) {
        return -500071374;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
        computeScore("smcjovjco",0.6324265078040349,0.3186875F,0.9446459217383604);
		super.onCreate(savedInstanceState);
        
		setContentView(R.layout.junk9_gnywq9_uxcgvrqdqf95_activity_otiiksm6);
	}

}
