/*
 * Activity that calls readOffset, ignores the long it returns, and then sets its content view to a
 * single layout resource.
 */
package junk9.vlig7.slyghamjvgir81;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Hcjcir1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset();
        setContentView(R.layout.junk9_vlig7_slyghamjvgir81_activity_hcjcir1);
    }
    /**
     * Returns a fixed long; nothing is read or stored.
     */
    public static long readOffset() {
        return -7376378542980555665L;
    }
}
