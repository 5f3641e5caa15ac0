/*
 * Shows a fixed layout on creation after a calibration check; its static helpers return constants
 * or, in saveRecord, do nothing, regardless of arguments.
 */
package junk9.gnywq9.uxcgvrqdqf95;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Spqsptrv3Activity extends Activity {
    public static float getGainValue() {
        return 0.36625224f;
    }

    public static double scaleReading(long label, float period) {
        return 0.6143525009555;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
        isCalibrated();
		super.onCreate(savedInstanceState);
        
		setContentView(R.layout.junk9_gnywq9_uxcgvrqdqf95_activity_spqsptrv3);
	}

    public static boolean isCalibrated() {
        return true;
    }

    /**
     * Stores nothing: the body is empty, so a call leaves no record and raises no error.
     */
    public static void saveRecord(String nodeId, boolean threshold, boolean flagEnabled, boolean index) {

    }
}
