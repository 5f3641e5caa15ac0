/*
 * An Android screen that calls acceptToken with a fixed token and code, then inflates its layout.
 */
package junk1.mw0.lmgffuf62;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Urwkqjsj0Activity extends Activity {
	/**
	 * verifyRange returns false and acceptToken returns true for every input, so neither depends
	 * on the scale, value, limit, token or code given.
	 */
	public static boolean verifyRange(float scale, double value, long limit) {
		return false;
	}

	public static boolean acceptToken(String token, int code) {
		return true;
	}

	public static long sumTicks(double first, double second, long base) {
		return -7357524027246647540L;
	}

	public static long stampFor(float value) {
		return -4202289145156794074L;
	}

	public static int hashLabel(String label) {
		return -55559978;
	}

	@Override // android.app.Activity
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		acceptToken("svsjxjgrmt", 1711698506);
		setContentView(R.layout.junk1_mw0_lmgffuf62_activity_urwkqjsj0);
	}
}
