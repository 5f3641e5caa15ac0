/*
 * Screen that, on creation, calls the static isReady check and then inflates its own layout; its
 * static helpers ignore their arguments and either return fixed values or do nothing.
 */
package junk2.wuhujf4.giyiiqn13;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Acjuwuok13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isReady always returns true, so this call does not change which layout is shown.
        isReady(0.12954307f, "ruqbvrdw", 4195974690751877201L);
        setContentView(R.layout.junk2_wuhujf4_giyiiqn13_activity_acjuwuok13);
    }

    public static void resetCounter(long value, String label) {
    }

    public static String buildLabel(long count, boolean flag, String prefix) {
        return "bonnve";
    }

    public static double scaleFactor() {
        return 0.07409542906941113;
    }

    public static boolean isReady(float value, String key, long count) {
        return true;
    }
}
