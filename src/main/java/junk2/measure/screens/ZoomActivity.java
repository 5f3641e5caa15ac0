/*
 * Sets a fixed layout first and only then calls logEvent, whose empty body records nothing.
 */
package junk2.measure.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class ZoomActivity extends Activity {

    /**
     * Returns one constant for every flag. Since applyZoom does nothing with its argument, passing
     * this factor to it changes no zoom state.
     */
    public static float getScaleFactor(int flag) {
        return 0.14463896f;
    }

    public static void applyZoom(float val) {
        // no-op
    }

    public static void logEvent(long delta, String msg) {
        // no-op
    }

    public static boolean isReady() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_ikbgnh5_rnhwpme111_activity_dxrsevcs2);

        logEvent(-8316289219957748512L, "osxfyx");
    }
}
