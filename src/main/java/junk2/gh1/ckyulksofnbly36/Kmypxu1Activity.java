/*
 * Activity that sets its layout and then calls loadThreshold, which returns a fixed float and
 * reads nothing.
 */
package junk2.gh1.ckyulksofnbly36;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Kmypxu1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_gh1_ckyulksofnbly36_activity_kmypxu1);
		loadThreshold();
	}

	public static float loadThreshold()
	{
		return 0.57070833f;
	}

}
