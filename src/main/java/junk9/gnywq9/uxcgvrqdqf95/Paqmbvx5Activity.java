/*
 * Shows a fixed layout on creation; five static helpers, declared both before and after onCreate,
 * return constants and leave any arguments unread.
 */
package junk9.gnywq9.uxcgvrqdqf95;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Paqmbvx5Activity extends Activity {
    /**
     * Returns true for any direction and value, NaN included, so this bounds check never rejects
     * input.
     */
    public static boolean isWithinBounds(float direction, float value) {
        return true;
    }

    public static boolean shouldRefresh(long defaultRate, boolean heuristicFlag, float existingId) {
        return true;
    }

    public static long getTimeOffset() {
        return -1881842825235457263L;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
        shouldRefresh(-7162330956168113959L,false,0.5638263F);
		super.onCreate(savedInstanceState);
        
		setContentView(R.layout.junk9_gnywq9_uxcgvrqdqf95_activity_paqmbvx5);
	}

    /**
     * The threshold is the same whether naturalFlag is true or false.
     */
    public static float getThreshold(boolean naturalFlag) {
        return 0.8789688F;
    }

    public static double measureDistance(int seed, long clipEnabled, boolean oob, boolean valueScale) {
        return 0.9174478725723091;
    }
}
