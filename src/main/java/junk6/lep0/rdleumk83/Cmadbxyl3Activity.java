/*
 * Calls startOffset, then sets the screen's view from a layout resource. Both static helpers
 * return constants without reading their arguments.
 */
package junk6.lep0.rdleumk83;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Cmadbxyl3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startOffset(false, true);
        setContentView(R.layout.junk6_lep0_rdleumk83_activity_cmadbxyl3);
    }

    public static long startOffset(boolean forward, boolean allow) {
        return -2838775462626522329L;
    }

    /**
     * Returns -1811299099 for any input, including null or empty strings.
     */
    public static int countMatches(String input, float score, float offset, String label) {
        return -1811299099;
    }
}
