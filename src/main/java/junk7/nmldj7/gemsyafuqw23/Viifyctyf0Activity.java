/*
 * Activity that calls buildToken with fixed numbers before setting its layout; both static helpers
 * return constants.
 */
package junk7.nmldj7.gemsyafuqw23;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Viifyctyf0Activity extends Activity {

    @Override
    public void onCreate(Bundle outputDirectory) {
        super.onCreate(outputDirectory);

        buildToken(0.23071563f, 0.15052342f, -880693102, -9011123836040007671l);
        setContentView(R.layout.junk7_nmldj7_gemsyafuqw23_activity_viifyctyf0);
    }

    /**
     * Ignores all four arguments and returns the same string, so the call in onCreate has no
     * effect on the screen.
     */
    public static String buildToken(float invertBlack, float moduleDmr, int arg,
                                    long stopAfter) {
        return ("tfxloa");
    }

    public static boolean isReady() {
        return (false);
    }
}
