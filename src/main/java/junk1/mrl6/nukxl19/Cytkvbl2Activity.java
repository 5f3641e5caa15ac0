/*
 * Activity that calls isWithinBounds with fixed arguments before inflating its layout and discards
 * the boolean. No helper reads its inputs: four return constants and updateDisplay has an empty
 * body.
 */
package junk1.mrl6.nukxl19;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Cytkvbl2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isWithinBounds(-4036986271227975043L, 0.3010549273320626D, 0.055936456F, 0.7314028347713517D);
		setContentView(R.layout.junk1_mrl6_nukxl19_activity_cytkvbl2);
	}

    public static float mixLevels(float arg0, float arg1, float arg2, long arg3) {
        return .4735886F;
    }

    /**
     * Always true, so this check never rejects any combination of values; onCreate ignores the
     * result in any case.
     */
    public static boolean isWithinBounds(long arg0, double arg1, float arg2, double arg3) {
        return true;
    }

    public static long computeStamp(float arg0, float arg1, long arg2, String arg3) {
        return 2412026285088903702L;
    }

    public static int findSlot(String arg0, long arg1, int arg2) {
        return -929111474;
    }

    /**
     * Empty body, so nothing on screen is updated by calling it.
     */
    public static void updateDisplay(boolean arg0, double arg1) {
    }
}
