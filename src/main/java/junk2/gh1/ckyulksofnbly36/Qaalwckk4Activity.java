/*
 * Activity whose onCreate calls showMessage and then sets its layout. showMessage has an empty
 * body, so it displays nothing and changes no state.
 */
package junk2.gh1.ckyulksofnbly36;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Qaalwckk4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showMessage("qvnl", 533435349);
		setContentView(R.layout.junk2_gh1_ckyulksofnbly36_activity_qaalwckk4);
	}

	public static void showMessage(String outNo, int total_SUM)
	{
		
	}

}
