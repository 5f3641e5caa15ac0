/*
 * Activity that calls readCount, drops its int result, and inflates a single layout in onCreate.
 */
package junk9.vlig7.slyghamjvgir81;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Vugtt2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCount();
        setContentView(R.layout.junk9_vlig7_slyghamjvgir81_activity_vugtt2);
    }
    /**
     * Returns a constant int on each call.
     */
    public static int readCount() {
        return 1133061092;
    }
}
