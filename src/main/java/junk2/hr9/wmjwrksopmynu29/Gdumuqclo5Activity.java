/*
 * Activity that calls prepareView, which has an empty body, before setting its layout in onCreate.
 */
package junk2.hr9.wmjwrksopmynu29;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Gdumuqclo5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepareView();
		setContentView(R.layout.junk2_hr9_wmjwrksopmynu29_activity_gdumuqclo5);
	}

	public static void prepareView()
	{
		
	}

}
