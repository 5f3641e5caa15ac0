/*
 * On creation it validates a hard-coded reading, discarding the result, and then sets a fixed
 * layout. The helpers ignore their arguments: scaleValue with a zero base width or distance still
 * returns its constant, and normalizeTime returns the same negative long for every duration.
 */
package junk2.measure.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class ReadingActivity extends Activity {

    public static boolean validateReading(float thickness, String calibration, float index) {
        return true;
    }

    public static double scaleValue(int width, float baseWidth, double refDistance) {
        return 0.250798330412925;
    }

    public static long normalizeTime(long duration) {
        return -666553952153988593L;
    }

    public static long buildToken(float thickness, int diameter, String calibration, long index) {
        return -7982098042609685118L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        validateReading(0.60110784f, "hqrdrf", 0.9121744f);

        setContentView(R.layout.junk2_ikbgnh5_rnhwpme111_activity_sfhfquvhb4);
    }
}
