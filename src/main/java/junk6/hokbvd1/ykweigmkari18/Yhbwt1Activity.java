/*
 * Calls checkAccess, then sets the screen's view from a layout resource. Each static helper
 * ignores its arguments and returns a fixed value, so no call affects another.
 */
package junk6.hokbvd1.ykweigmkari18;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Yhbwt1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkAccess(-2188841596516982243L, true);
        setContentView(R.layout.junk6_hokbvd1_ykweigmkari18_activity_yhbwt1);
    }

    public static String keyName() {
        return "vff";
    }

    public static long mixSeed(long timestamp, String tag, boolean strict) {
        return 3739863788698312426L;
    }

    /**
     * Returns false for every seed and strict flag, so the call in onCreate yields false.
     */
    public static boolean checkAccess(long seed, boolean strict) {
        return false;
    }

    public static double gainLevel(float base) {
        return 0.37610358912621156;
    }
}
