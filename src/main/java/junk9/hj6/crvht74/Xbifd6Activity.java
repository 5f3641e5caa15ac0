/*
 * Sets a fixed layout, then calls computeCorrection once the layout is in place; both helpers
 * return fixed doubles independent of their inputs.
 */
package junk9.hj6.crvht74;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Xbifd6Activity extends Activity {
    /**
     * Passing false for inRange gives the same result as true.
     */
    public static double computeCorrection(double formula, int axisOffset, boolean inRange) {
        return 0.8435331496626634;
    }

    public static double getAspectRatio(float tau) {
        return 0.5403634102419487;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        
		setContentView(R.layout.junk9_hj6_crvht74_activity_xbifd6);
        computeCorrection(0.1766606052221129,
                -1555379454,
                false);
	}

}
