/*
 * Creates a screen with one fixed layout after a call to scaleByStep, whose constant result is
 * thrown away.
 */
package junk7.wlfy8.wcweyvslxui98;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Dcffynhep3Activity extends Activity {

    public static float scaleByStep(int value, float threshold) {
        return 0.7710565f;
    }

    /**
     * Accepts every int, negative ones included.
     */
    public static boolean isValidIndex(int index) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleByStep(1016523766, 0.51917493f);
        setContentView(R.layout.junk7_wlfy8_wcweyvslxui98_activity_dcffynhep3);
    }
}
