/*
 * Creates a screen with one fixed layout, then runs validateRange and drops its result.
 */
package junk7.wfwbys8.rbgmsuuiwtngvc108;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Kegkppuij5Activity extends Activity {

    public static float sampleGain() {
        return 0.773168f;
    }

    /**
     * Returns true even when minVal exceeds maxVal, as in the onCreate call where 1389123143 is
     * above -776343227.
     */
    public static boolean validateRange(int minVal, int maxVal, double input) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_wfwbys8_rbgmsuuiwtngvc108_activity_kegkppuij5);
        validateRange(1389123143, -776343227, 0.2716282393272883);
    }
}
