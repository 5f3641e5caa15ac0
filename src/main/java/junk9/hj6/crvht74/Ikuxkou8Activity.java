/*
 * Shows a fixed layout on creation after calling scaleByFactor; the helpers return constants or,
 * for flushBuffer, do nothing, making no use of their arguments.
 */
package junk9.hj6.crvht74;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ikuxkou8Activity extends Activity {
    public static double getNormalizedValue(long itemId) {
        return 0.19081002724491092;
    }

    public static long getBaseValue(boolean largerIsBetter, long id, long weight) {
        return -9216432475515282480L;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
        scaleByFactor(0.95530003F,0.08822229202879572,-5400378887068526656L);
		super.onCreate(savedInstanceState);
        
		setContentView(R.layout.junk9_hj6_crvht74_activity_ikuxkou8);
	}

    /**
     * Ignores scale, bias and ref, so the result for the values passed in onCreate matches the
     * result for any others.
     */
    public static double scaleByFactor(float scale, double bias, long ref) {
        return 0.4161483542202805;
    }
    public static String buildLabel(int limit, float scale, boolean offset, long distance){
        return "sqwyhcxw";
    }
    public static void flushBuffer(boolean preDecay, long startKey, float endKey){

    }
}
