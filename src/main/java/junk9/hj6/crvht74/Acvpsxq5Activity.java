/*
 * Sets a fixed layout on creation and nothing else; two static helpers return constants and are
 * not called from onCreate.
 */
package junk9.hj6.crvht74;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Acvpsxq5Activity extends Activity {
    /**
     * Gives false even when min is not greater than max.
     */
    public static boolean isValid(boolean exists, float min, float max) {
        return false;
    }

    public static float getWeight(float crttTrust, long key, boolean withLabel) {
        return 0.30329752F;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        
		setContentView(R.layout.junk9_hj6_crvht74_activity_acvpsxq5);
	}

}
