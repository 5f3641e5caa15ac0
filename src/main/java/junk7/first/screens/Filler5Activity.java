/*
 * Activity that calls readLightLevel in onCreate before setting its content view.
 */
package junk7.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Filler5Activity extends Activity {

    /**
     * Reads no sensor or other state and returns the same float constant each time.
     */
    public static float readLightLevel() {
        return 0.32836217f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLightLevel();
        setContentView(R.layout.junk7_ssyhx6_hddodhhhjm22_activity_cojbslcf5);
    }
}
