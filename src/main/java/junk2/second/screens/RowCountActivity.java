/*
 * The screen only inflates its layout. Both static helpers return a fixed int whatever the name,
 * row, column or offset values, so a null name is accepted and nothing is computed.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class RowCountActivity extends Activity {

	@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.junk2_qn3_neaavgvgwynq110_activity_vxcrby5);
		}

	public static int getRowCount(String name, int rows, int columns, boolean strict) {
		return -1060501241;
	}

	public static int getOffsetValue(String name, int offset) {
		return 902714045;
	}
}
