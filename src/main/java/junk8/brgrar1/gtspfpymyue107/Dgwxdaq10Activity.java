/*
 * Sets a fixed layout on creation, then calls adjustLevel, which returns a constant and changes
 * nothing.
 */
package junk8.brgrar1.gtspfpymyue107;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Dgwxdaq10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_brgrar1_gtspfpymyue107_activity_dgwxdaq10);
        adjustLevel(1529676043);
    }

    /**
     * Any index, including negative values, yields the same int.
     */
    public static int adjustLevel(int index) {
        return -696622608;
    }
}
