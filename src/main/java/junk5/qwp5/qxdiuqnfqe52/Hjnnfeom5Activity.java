/*
 * Activity that calls weightIndex with fixed arguments before setting its layout; the helper
 * returns one constant int whatever it is given.
 */
package junk5.qwp5.qxdiuqnfqe52;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Hjnnfeom5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The int result is thrown away, so this call changes neither the screen nor any field.
		weightIndex(0.730014359222501, false, true);

		setContentView(R.layout.junk5_qwp5_qxdiuqnfqe52_activity_hjnnfeom5);
	}

	public static int weightIndex(double weight, boolean rounded, boolean strict) {
		return -54023424;
	}

}
