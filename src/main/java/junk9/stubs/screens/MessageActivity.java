/*
 * Inflates one layout in onCreate, then calls getMessage and discards the string; isReady always
 * reports false.
 */
package junk9.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class MessageActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_vnkp3_qaaoqebvgg90_activity_vcrgd3);
		getMessage(-158463965, .26343983f, 6706117394086770073L, 1463103994);
	}

	/**
	 * Returns one fixed string for any argument values.
	 */
	public static String getMessage(int x, float y, long z, int w) {
		return "vhpxtaxkjc";
	}

	public static boolean isReady() {
		return false;
	}
}
