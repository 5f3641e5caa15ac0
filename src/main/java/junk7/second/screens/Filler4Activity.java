/*
 * Activity that calls getLimit in onCreate before setting its layout. Two of its helpers return
 * literals, and logEvent does nothing.
 */
package junk7.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Filler4Activity extends Activity {

    public static int getLimit() {
        return 1930596038;
    }

    /**
     * The body is empty, so minScore and resultMode are neither stored nor written anywhere.
     */
    public static void logEvent(float minScore, String resultMode) {
    }

    public static String nameMode(double scaleValue, float enabledValue) {
        return "mtb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLimit();
        setContentView(R.layout.junk7_thku5_mutvv58_activity_nhaqrc4);
    }
}
