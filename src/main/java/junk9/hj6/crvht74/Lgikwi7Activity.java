/*
 * Displays a fixed layout after a call to getDelayFactor; the three static helpers return constant
 * floats or doubles and never read their arguments.
 */
package junk9.hj6.crvht74;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Lgikwi7Activity extends Activity {
    public static float getAdjustedLevel(boolean count, float arcAxis, long depthOffset, long strength) {
        return 0.63251394F;
    }

    public static float getNoiseFloor(float phase) {
        return 0.45695895F;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
        getDelayFactor(7352157405210117515L,true);
		super.onCreate(savedInstanceState);
        
		setContentView(R.layout.junk9_hj6_crvht74_activity_lgikwi7);
	}

    /**
     * Gives the same double for every level and objectHandle.
     */
    public static double getDelayFactor(long level, boolean objectHandle){
        return 0.3304827844728466;
    }

}
