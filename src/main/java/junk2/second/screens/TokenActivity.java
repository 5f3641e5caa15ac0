/*
 * The screen calls getTokenId before inflating the layout and ignores the returned long. That
 * method returns one fixed value on every call and touches no state.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class TokenActivity extends Activity {

	@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			getTokenId();
			setContentView(R.layout.junk2_qn3_neaavgvgwynq110_activity_lhawnvo12);
		}

	public static long getTokenId() {
		return 3579681048270240205L;
	}
}
