/*
 * Screen that calls baseRadius and then inflates its layout; baseRadius and lookupId each return a
 * constant, and lookupId gives the same long for any index.
 */
package junk2.wuhujf4.giyiiqn13;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Rtlpr8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseRadius();
        setContentView(R.layout.junk2_wuhujf4_giyiiqn13_activity_rtlpr8);
    }

    public static float baseRadius() {
        return 0.47140235f;
    }

    public static long lookupId(int index) {
        return -3174705896219237745L;
    }
}
