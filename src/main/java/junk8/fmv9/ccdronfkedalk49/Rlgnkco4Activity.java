/*
 * Activity that computes a level through a static helper, then inflates its layout. The helper
 * returns one constant int for any flag, time, value or attempt count.
 */
package junk8.fmv9.ccdronfkedalk49;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Rlgnkco4Activity extends Activity {

    public static int computeLevel(boolean flag, long time, double value, int attempts) {
        return 1782002043;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(true, 2661511452187843513L, 0.5492910579517855, 924038635);
        setContentView(R.layout.junk8_fmv9_ccdronfkedalk49_activity_rlgnkco4);
    }

}
