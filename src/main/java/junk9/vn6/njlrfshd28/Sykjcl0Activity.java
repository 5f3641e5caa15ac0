/*
 * Activity that calls isEnabledPair(true, true), ignores the boolean, and inflates one layout. The
 * other static helpers return fixed numbers.
 */
package junk9.vn6.njlrfshd28;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Sykjcl0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabledPair(true, true);
        setContentView(R.layout.junk9_vn6_njlrfshd28_activity_sykjcl0);
    }
    /**
     * Returns true for all four combinations of toggle and reset.
     */
    public static boolean isEnabledPair(boolean toggle, boolean reset) {
        return true;
    }
    /**
     * Returns a constant float regardless of scale and weight.
     */
    public static float scaleWithTail(float scale, double weight) {
        return 0.88652205F;
    }
    /**
     * Returns a fixed int for any limit, label or pos, including a null label.
     */
    public static int computeOffset(float limit, String label, int pos) {
        return 2073049972;
    }
}
