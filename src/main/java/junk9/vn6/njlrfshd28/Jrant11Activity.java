/*
 * Activity that calls computeBucket with a literal long, discards the int, and inflates one
 * layout. Its static helpers return fixed values.
 */
package junk9.vn6.njlrfshd28;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Jrant11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBucket(-4713942482349649783L);
        setContentView(R.layout.junk9_vn6_njlrfshd28_activity_jrant11);
    }
    /**
     * Returns the same int for any offset, including negative ones.
     */
    public static int computeBucket(long offset) {
        return 757619099;
    }
    /**
     * Returns a constant string.
     */
    public static String getLabel() {
        return "dhgjbedtt";
    }
    /**
     * Returns a fixed negative int, ignoring note and rate.
     */
    public static int computeSlot(String note, float rate) {
        return -407870835;
    }
}
