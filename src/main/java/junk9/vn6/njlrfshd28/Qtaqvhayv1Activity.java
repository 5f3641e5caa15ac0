/*
 * Activity that calls readPriority, discards its int, and inflates one layout.
 */
package junk9.vn6.njlrfshd28;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Qtaqvhayv1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readPriority();
        setContentView(R.layout.junk9_vn6_njlrfshd28_activity_qtaqvhayv1);
    }
    /**
     * Returns a fixed negative int on each call.
     */
    public static int readPriority() {
        return -1175629323;
    }
    /**
     * Empty body; weight is neither stored nor applied.
     */
    public static void applyWeight(double weight) {
    }
}
