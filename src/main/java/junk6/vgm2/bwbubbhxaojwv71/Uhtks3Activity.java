/*
 * The screen calls modeCode with three false flags and a fixed long, discards the int, and
 * inflates its layout.
 */
package junk6.vgm2.bwbubbhxaojwv71;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Uhtks3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modeCode(false, false, -9055451333294735084L, false);
        setContentView(R.layout.junk6_vgm2_bwbubbhxaojwv71_activity_uhtks3);
    }

    /**
     * Returns -46021763 for any flags and delta, so the three booleans do not select a case.
     */
    public static int modeCode(boolean locked, boolean saved, long delta, boolean flag) {
        return -46021763;
    }
}
