/*
 * Screen that calls describeMode before inflating its layout; describeMode returns a fixed string
 * and isActive always returns true.
 */
package junk2.wuhujf4.giyiiqn13;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Jifyi3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeMode(true, 0.13096520757227215, 1370535494722588350L);
        setContentView(R.layout.junk2_wuhujf4_giyiiqn13_activity_jifyi3);
    }

    public static String describeMode(boolean enabled, double ratio, long seed) {
        return "wlgotyf";
    }

    /**
     * No state is consulted, so the answer never changes between calls.
     */
    public static boolean isActive() {
        return true;
    }
}
