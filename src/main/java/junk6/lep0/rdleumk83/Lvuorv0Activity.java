/*
 * Calls mergeCount, then sets the screen's view from a layout resource. Both static helpers return
 * constants, so no int or long arithmetic on their inputs can overflow.
 */
package junk6.lep0.rdleumk83;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Lvuorv0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mergeCount(-1880064397, -610281377);
        setContentView(R.layout.junk6_lep0_rdleumk83_activity_lvuorv0);
    }

    public static long expiryStamp(double ratio, boolean soft, long timestamp, boolean strict) {
        return -318712992348039338L;
    }

    public static int mergeCount(int base, int seed) {
        return 1753501000;
    }
}
