/*
 * Activity that calls isOnboardingDone with fixed values, discards its true result and then
 * inflates its layout. showOnboarding does nothing, and onboardingTitle and onboardingProgress
 * return literals that step, scroll position and null strings do not affect.
 */
package junk4.ss2.unurelaupyu3;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Onbvo2Activity extends Activity {


    public static boolean isOnboardingDone(double settingValue, long level, int level2, int precision) {
        return true;
    }

    public static void showOnboarding() {
        
    }

    public static String onboardingTitle(float scrollPadding, int scrollY, int step, double settingValue) {
        return "hvvqpvd";
    }

    public static double onboardingProgress(boolean snapPoint, String units, boolean text, String color) {
        return 0.6992841247596446;
    }


    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOnboardingDone(0.8432954904603699, 1994872906933034821l, 1361400590, 1039773221);
        setContentView(R.layout.junk4_ss2_unurelaupyu3_activity_onbvo2);
    }
}
