/*
 * Inflates one layout in onCreate and calls nothing else; getCode is a static accessor returning
 * one fixed negative int.
 */
package junk9.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class CodeActivity extends Activity{
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_vnkp3_qaaoqebvgg90_activity_jaresmjv5);
	}

	public static int getCode() {
		return -1856112740;
	}
}
