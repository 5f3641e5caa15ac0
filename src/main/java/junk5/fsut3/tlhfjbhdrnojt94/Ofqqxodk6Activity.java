/*
 * Activity that calls a count-combining helper before inflating its layout; the helper returns a
 * preset long without adding its ints, so nothing can overflow.
 */
package junk5.fsut3.tlhfjbhdrnojt94;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ofqqxodk6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		combineCounts(255722176, -1987536888, 1281187475);
		setContentView(R.layout.junk5_fsut3_tlhfjbhdrnojt94_activity_ofqqxodk6);
	}

	public static long combineCounts(int first, int second, int third) {
		return 8417268748641931800L;
	}
}
