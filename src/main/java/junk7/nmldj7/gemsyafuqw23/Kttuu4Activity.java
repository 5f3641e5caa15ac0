/*
 * Activity whose onCreate calls getRatio before setting its layout; getRatio returns a fixed float
 * and recordTiming returns at once, so neither changes what is shown.
 */
package junk7.nmldj7.gemsyafuqw23;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Kttuu4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio();

        setContentView(R.layout.junk7_nmldj7_gemsyafuqw23_activity_kttuu4);
    }

    public static void recordTiming(long duration, int tag) {
        return;
    }

    public static float getRatio() {
        return (0.7339626f);
    }
}
