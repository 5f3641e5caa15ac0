/*
 * Sets a fixed layout when created, after calling a status check; each of the five static helpers
 * returns a literal and reads none of its parameters.
 */
package junk9.hj6.crvht74;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Fsijonvp0Activity extends Activity {

    /**
     * The parameter shares the method's name but is never read; the answer is true for any int,
     * including the negative one passed from onCreate.
     */
    public static boolean isActive(int isActive){
        return true;
    }

    public static String formatPair(double num1, double num2, String text) {
        return "jdmxbw";
    }

    public static String getStatusName() {
        return "ikucy";
    }

    public static float getOffsetRatio(double frequency) {
        return 0.3018937F;
    }

    public static double computeRatio(String num1, String num2, boolean config, float frequency) {
        return 0.647034954780425;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
        isActive(-2040687625);
		super.onCreate(savedInstanceState);
        
		setContentView(R.layout.junk9_hj6_crvht74_activity_fsijonvp0);
	}

}
