/*
 * Sets the screen's view from a layout resource and offers isEnabled, which always returns true.
 */
package junk6.hokbvd1.ykweigmkari18;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Xpukg6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_hokbvd1_ykweigmkari18_activity_xpukg6);
    }

    public static boolean isEnabled() {
        return true;
    }
}
