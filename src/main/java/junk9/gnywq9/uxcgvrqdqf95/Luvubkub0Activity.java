/*
 * Sets a fixed layout when created; its static helpers either return constant values or, for the
 * two void methods, do nothing with their arguments.
 */
package junk9.gnywq9.uxcgvrqdqf95;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Luvubkub0Activity extends Activity {
    public static String describeState(long delta, float zFactor) {
        return "lqvxkkysqa";
    }

    /**
     * Reports false for every combination of inputs, so no value passes this range check.
     */
    public static boolean isInRange(float minZ, float naturalCount, long trendHalfLife) {
        return false;
    }

    public static void logEvent(int recency, boolean withinZ, boolean hardMax, String expectedCount) {

    }

    public static void recordSample(int seed, boolean domainOffset, boolean entityType, long existingCount) {

    }

    public static boolean isReady(){
        return false;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
        describeState(445922252196121435L,0.82580787F);
		super.onCreate(savedInstanceState);
        
		setContentView(R.layout.junk9_gnywq9_uxcgvrqdqf95_activity_luvubkub0);
	}

}
