/*
 * Shows one screen; onCreate calls prepareSurface, then inflates the layout.
 */
package junk3.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class SurfaceActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareSurface();
        setContentView(R.layout.junk3_xswgnr4_gccrvpgvwh2_activity_afamp6);
    }

    /**
     * Empty body, so nothing is prepared before setContentView.
     */
    public static void prepareSurface() {
    }

    /**
     * Returns a fixed negative long regardless of stamp, factor or ratio.
     */
    public static long deadlineMillis(long stamp, float factor, double ratio) {
        return -4657173299472201689L;
    }
}
