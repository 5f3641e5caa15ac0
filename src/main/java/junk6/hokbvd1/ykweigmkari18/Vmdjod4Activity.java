/*
 * Calls smoothing, then sets the screen's view from a layout resource. Each static helper keeps no
 * state and returns a fixed number whatever its arguments.
 */
package junk6.hokbvd1.ykweigmkari18;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Vmdjod4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        smoothing();
        setContentView(R.layout.junk6_hokbvd1_ykweigmkari18_activity_vmdjod4);
    }

    /**
     * Gives the same negative long for every combination of flags and attempts.
     */
    public static long timeoutMillis(boolean primary, boolean fallback, boolean strict, int attempts) {
        return -4874466779925193293L;
    }

    public static long baseStamp() {
        return 390182477545966369L;
    }

    public static double smoothing() {
        return 0.5808764902224433;
    }
}
