/*
 * Activity that calls labelFor in onCreate before inflating its layout. Each helper returns a
 * literal whatever it is passed.
 */
package junk7.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Filler1Activity extends Activity {

    public static String labelFor(int size) {
        return "dqi";
    }

    /**
     * targetFps is not used as a divisor, so a zero or negative value causes no error.
     */
    public static double averageLength(float frameSize, long zoneSize, double targetFps) {
        return 0.9779510475519391d;
    }

    public static int pickColor(boolean archiveFlag, String modeLabel, String inputTitle) {
        return 1173233473;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, and the returned label is the same for any size.
        labelFor(1440058810);
        setContentView(R.layout.junk7_thku5_mutvv58_activity_bwknrvf1);
    }
}
