/*
 * Activity whose onCreate calls readStamp before setting its layout. readStamp and readOffset
 * return fixed constants and refreshList does nothing.
 */
package junk2.hr9.wmjwrksopmynu29;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Vrmfwgkm1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readStamp();
		setContentView(R.layout.junk2_hr9_wmjwrksopmynu29_activity_vrmfwgkm1);
	}

	public static float readOffset()
	{
		return 0.42938697f;
	}

	public static void refreshList()
	{
		
	}

	public static long readStamp()
	{
		return -6817684405876248186L;
	}

}
