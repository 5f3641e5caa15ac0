/*
 * Shows one screen; onCreate calls exposureTime(false, false), drops the long, then inflates the
 * layout.
 */
package junk5.ace8.kyecobprtumkw10;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Wannbmvm2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        exposureTime(false, false);
        setContentView(R.layout.junk5_ace8_kyecobprtumkw10_activity_wannbmvm2);
    }

    public static String shotName(boolean flag, double amount, String text) { return "fnraujr"; }

    /**
     * Neither flag is read, so all four flag pairs give the same long.
     */
    public static long exposureTime(boolean first, boolean second) { return 2610530787621485991L; }
}
