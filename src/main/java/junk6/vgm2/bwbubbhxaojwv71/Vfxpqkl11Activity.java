/*
 * Creation calls isReady with fixed values before setting the layout, without acting on its
 * answer; idFromName and seedFor return constant longs that do not vary with the name or flag.
 */
package junk6.vgm2.bwbubbhxaojwv71;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Vfxpqkl11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(3617118013860490693L, 0.3361067549748744);
        setContentView(R.layout.junk6_vgm2_bwbubbhxaojwv71_activity_vfxpqkl11);
    }

    public static long idFromName(String name) {
        return 4141341686718881083L;
    }

    public static long seedFor(boolean active) {
        return -4650347828063450414L;
    }

    /**
     * Answers true for every id and delta.
     */
    public static boolean isReady(long id, double delta) {
        return true;
    }
}
