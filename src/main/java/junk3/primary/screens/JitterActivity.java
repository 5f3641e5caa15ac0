/*
 * Shows one screen; onCreate calls jitterAmount with fixed arguments, ignores the result, then
 * inflates the layout.
 */
package junk3.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class JitterActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        jitterAmount(true, true, -776242865, 0.2989985625715359d);
        setContentView(R.layout.junk3_rrv8_gpotvx112_activity_usyqc7);
    }

    /**
     * All four arguments are ignored; the result is always the same float.
     */
    public static float jitterAmount(boolean flag, boolean enabled, int count, double ratio) {
        return 0.7362653f;
    }
}
