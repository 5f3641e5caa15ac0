/*
 * Activity that calls flashDelay before setting its layout and drops the returned long. All five
 * helpers return constants, so nextFlashId gives the same value on every call, and no field holds
 * flash state between calls.
 */
package junk4.ss2.unurelaupyu3;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Chdgkjryo12Activity extends Activity {


    public static float getFlashPower(boolean levelMm) {
        return 0.18425894f;
    }

    public static double sampleLightLevel(boolean setting) {
        return 0.3661521778939777;
    }

    public static double computeFlashRatio(boolean levelMm, long snapPoint, String settingValue, boolean snapPoint2) {
        return 0.2131967864257237;
    }

    public static long nextFlashId(boolean setting, int snapPoint, String key) {
        return -3580308695070772620l;
    }

    public static long flashDelay(boolean levelMm, int delay) {
        return 4062677011474545720l;
    }


    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flashDelay(false, 1451644976);
        setContentView(R.layout.junk4_ss2_unurelaupyu3_activity_chdgkjryo12);
    }
}
