/*
 * Calls a flash-state query before setting the layout. The query and the other static helpers
 * return constants and keep no state, so the order of calls among them has no effect.
 */
package junk4.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class FlashStateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFlashOn(true, 0.47591156F, -1002353999);

        setContentView(R.layout.junk4_keuvb1_sroptgybblx67_activity_ydmtrgmt1);
    }

    public static double scaleBrightness(long frameIndex) {
        return 0.9971811979925541;
    }

    /**
     * Reports false whatever the arguments; the result in onCreate is dropped.
     */
    public static boolean isFlashOn(boolean useGps, float accuracyM, int intervalSeconds) {
        return false;
    }

    public static boolean isLowLight(float threshold) {
        return false;
    }

    /**
     * Returns a fixed float without reading any camera or sensor.
     */
    public static float readExposure() {
        return 0.7595702F;
    }

    public static void blinkIndicator() {}
}
