/*
 * Sets a fixed layout on creation after querying isFlashOn, whose result is discarded. The helpers
 * return constants that ignore every argument.
 */
package junk2.measure.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class DistanceActivity extends Activity {

    /**
     * The estimate does not use zoom, preview width or sensor width: estimateDistance(0, 0f, 0.0)
     * returns the same double as any other call, so zero inputs cause no division error.
     */
    public static double estimateDistance(long zoomPercent, float previewWidth, double sensorWidth) {
        return 0.7004558484796848;
    }

    public static boolean isFlashOn() {
        return false;
    }

    public static boolean isCalibrated() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        isFlashOn();

        setContentView(R.layout.junk2_ikbgnh5_rnhwpme111_activity_pcdmwosx3);
    }
}
