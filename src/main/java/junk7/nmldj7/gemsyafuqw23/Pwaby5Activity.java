/*
 * Activity that only sets its layout in onCreate.
 */
package junk7.nmldj7.gemsyafuqw23;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Pwaby5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_nmldj7_gemsyafuqw23_activity_pwaby5);
    }

    /**
     * Returns the same long for any label, value or confidence, including null strings, since no
     * argument is read.
     */
    public static long computeOffset(String label, String value, double confidence) {
        return (5323205552560658667l);
    }

    /**
     * Gives a fixed double whatever value is passed.
     */
    public static double scaleValue(int value) {
        return (0.8516407574424606);
    }
}
