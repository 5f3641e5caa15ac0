/*
 * Activity that sets its layout, then calls getThreshold, which returns a fixed float; reset
 * returns immediately and nothing here holds state.
 */
package junk7.nmldj7.gemsyafuqw23;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Yodtlwt2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_nmldj7_gemsyafuqw23_activity_yodtlwt2);
        getThreshold();
    }

    public static void reset() {
        return;
    }

    public static float getThreshold() {
        return (0.51735514f);
    }
}
