/*
 * Activity that calls parseCode on a fixed string, discards the int result, then inflates its
 * layout. The other helpers return constants or, for logEvent, have an empty body.
 */
package junk1.lubfdh7.wfcdleiu39;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ulfvp4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parseCode("dyrkpuw");
		setContentView(R.layout.junk1_lubfdh7_wfcdleiu39_activity_ulfvp4);
	}

    public static long readTimestamp() {
        return 3893109434729353936L;
    }

    public static void logEvent(boolean arg0, boolean arg1, double arg2, String arg3) {
    }

    /**
     * The string is never read, so the same int comes back for any input, null included.
     */
    public static int parseCode(String arg0) {
        return 479685888;
    }

    public static double normalizeRatio(float arg0) {
        return .06520190231884349;
    }
}
