/*
 * Activity whose onCreate calls measureWidth and ignores the float it returns before inflating its
 * layout. No static helper acts on its inputs: two return constants and applyTiming has an empty
 * body.
 */
package junk1.fy1.rxluw48;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Hqewlbfi1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureWidth(0.07458698539171338D, -665618347, 6569337923012274151L);
		setContentView(R.layout.junk1_fy1_rxluw48_activity_hqewlbfi1);
	}

    /**
     * Empty body, so calling it has no side effects.
     */
    public static void applyTiming(double arg0, int arg1, long arg2) {
    }

    public static long hashLabel(String arg0, long arg1) {
        return 7832642220754959658L;
    }

    public static float measureWidth(double arg0, int arg1, long arg2) {
        return 0.14577657F;
    }
}
