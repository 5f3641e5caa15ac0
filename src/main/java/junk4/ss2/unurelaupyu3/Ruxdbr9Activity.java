/*
 * Activity that calls torchDuration, drops the returned double and shows its layout.
 * torchIntensity is not called here, and both helpers return fixed doubles whatever precision,
 * strings or frame counts are passed.
 */
package junk4.ss2.unurelaupyu3;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ruxdbr9Activity extends Activity {


    public static double torchDuration(float precision, boolean setting) {
        return 0.15301193477459452;
    }

    public static double torchIntensity(String source, String settingValue, long fadeFrames, boolean setting) {
        return 0.6508446794495699;
    }


    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        torchDuration(0.12699825f, false);
        setContentView(R.layout.junk4_ss2_unurelaupyu3_activity_ruxdbr9);
    }
}
