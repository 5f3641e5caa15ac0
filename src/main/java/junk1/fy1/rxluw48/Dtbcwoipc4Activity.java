/*
 * Activity whose onCreate calls formatTag before inflating its layout. Each static helper returns
 * a fixed value and ignores its parameters, so no result varies with input.
 */
package junk1.fy1.rxluw48;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Dtbcwoipc4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned string is discarded, and the call has no effect on the layout set next.
		formatTag("wxql", true, 6764390534892965116L, 0.5654023F);
		setContentView(R.layout.junk1_fy1_rxluw48_activity_dtbcwoipc4);
	}

    public static float scaleFactor(String arg0, double arg1) {
        return .5239266F;
    }

    public static String labelText(long arg0) {
        return "oouorwkloe";
    }

    public static String formatTag(String arg0, boolean arg1, long arg2, float arg3) {
        return "tbcoytmfmk";
    }

    public static boolean isReady() {
        return false;
    }

    public static float readRatio(int arg0) {
        return .44127345F;
    }
}
