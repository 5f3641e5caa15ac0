/*
 * Creation calls pickIndex with fixed arguments before setting the layout; pickIndex returns
 * -245215837 for every level, delta and flag.
 */
package junk6.vgm2.bwbubbhxaojwv71;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Cfcbbm5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(-779335006, 0.03376052510743999, false);
        setContentView(R.layout.junk6_vgm2_bwbubbhxaojwv71_activity_cfcbbm5);
    }

    /**
     * The body is empty, so calling this with either flag changes no state.
     */
    public static void resetState(boolean enabled) {
    }

    public static int pickIndex(int level, double delta, boolean enabled) {
        return -245215837;
    }
}
