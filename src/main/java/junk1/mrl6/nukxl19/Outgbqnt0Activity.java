/*
 * Activity that calls computeScore with fixed arguments, ignores the double it returns, then
 * inflates its layout. computeScore and computeRate return constants whatever their inputs, and
 * storeName has an empty body and keeps nothing.
 */
package junk1.mrl6.nukxl19;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Outgbqnt0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeScore(false, "ieoipjusml", 716475754);
		setContentView(R.layout.junk1_mrl6_nukxl19_activity_outgbqnt0);
	}

    public static void storeName(String arg0) {
    }

    public static double computeRate(int arg0, float arg1, boolean arg2) {
        return 0.9167067318982284D;
    }

    public static double computeScore(boolean arg0, String arg1, int arg2) {
        return 0.3661542101403653D;
    }
}
