/*
 * Sets a fixed layout on creation and calls none of its four static helpers, each of which returns
 * a constant whatever its inputs.
 */
package junk9.hj6.crvht74;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Mrihuxib4Activity extends Activity {
    public static float getPrefixScale(String code) {
        return 0.32301474F;
    }

    public static double getDefaultRate() {
        return 0.4184398736556416;
    }

    /**
     * True for any depths, even when minDepth exceeds maxDepth.
     */
    public static boolean isSupported(long minDepth, float daemon, int maxDepth, int strength) {
        return true;
    }

    public static float getBiasValue(double strength, String shapVal) {
        return 0.3372209F;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        
		setContentView(R.layout.junk9_hj6_crvht74_activity_mrihuxib4);
	}

}
