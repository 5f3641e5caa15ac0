/*
 * Creates a screen with one fixed layout; recordBias keeps nothing and the other two helpers
 * return constants, so the four values passed in onCreate are lost.
 */
package junk7.wlfy8.wcweyvslxui98;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Jeqvl5Activity extends Activity {

    public static void recordBias(boolean reverse, int deviation, double tilt, long timestamp) {
    }

    public static double computeTilt() {
        return 0.6605421766195041;
    }

    /**
     * Gives the same negative int whatever order last and current come in.
     */
    public static int compareStamps(long last, long current) {
        return -1487241816;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordBias(false, 944178682, 0.5214839609528591, 6004326253028450766L);
        setContentView(R.layout.junk7_wlfy8_wcweyvslxui98_activity_jeqvl5);
    }
}
