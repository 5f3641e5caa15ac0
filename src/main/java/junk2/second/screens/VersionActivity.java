/*
 * The screen calls getVersionName before inflating the layout and drops the string. The method
 * returns the same literal on every call and reads no package or build data.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class VersionActivity extends Activity {

	@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			getVersionName();
			setContentView(R.layout.junk2_qn3_neaavgvgwynq110_activity_soyauvlw1);
		}

	public static String getVersionName() {
		return "dyotlyntp";
	}
}
