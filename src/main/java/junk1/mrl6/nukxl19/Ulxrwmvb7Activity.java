/*
 * Activity that calls readLimit, discards its int, then sets its layout. Each helper returns a
 * constant regardless of its arguments.
 */
package junk1.mrl6.nukxl19;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ulxrwmvb7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readLimit(true);
		setContentView(R.layout.junk1_mrl6_nukxl19_activity_ulxrwmvb7);
	}

    public static int readCount(boolean arg0) {
        return 371376284;
    }

    public static int readLimit(boolean arg0) {
        return 1349250914;
    }

    /**
     * Neither string is read, so the same token comes back for any input, including null or empty
     * strings.
     */
    public static long deriveToken(String arg0, String arg1, int arg2, float arg3) {
        return 7957968740313700120L;
    }
}
