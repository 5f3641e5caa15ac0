/*
 * Loads its layout and then fetches a crop padding; every crop helper returns a preset value
 * rather than computing one from its inputs.
 */
package junk0.ewtpsn4.bbtjombj85;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Vlqiq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ewtpsn4_bbtjombj85_activity_vlqiq3);
        getCropPadding();
    }
    public static long getCropOffset(int pixelCount, float totalInputPixels)  { return 3009105686791956236L; }
    public static double getCropAngle(boolean bool) { return 0.40836924921645634; }
    public static int getCropPadding()  { return 751499073; }
    public static float getCropRatio(int rcount, boolean free, String e)  { return 0.6445994f; }
    /**
     * The crop stays locked at every zoom level, because cropZoomLevel is not read.
     */
    public static boolean isCropLocked(double cropZoomLevel) { return true; }
}
