/*
 * Sets its layout on creation, then calls a static helper; both helpers ignore their arguments and
 * return constants, so the call order has no effect on the screen.
 */
package junk0.eqqkmt7.teltxqogtpdl77;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Kgkbsbdik3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_eqqkmt7_teltxqogtpdl77_activity_kgkbsbdik3);
        resolveCode("uab", "tuv", true, -6670118292118118823L);
    }
    /**
     * Gives the same value for every input, including either setting of the isR2px flag.
     */
    public static double scaleFactor(long absCoord, long apCoord, boolean isR2px)  { return 0.5090512819361547; }
    public static int resolveCode(String textVal, String groupId, boolean textExists, long textLength)  { return 1300975679; }
}
