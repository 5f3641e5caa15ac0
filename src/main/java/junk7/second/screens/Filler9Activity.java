/*
 * Activity that calls mixLevels in onCreate before setting its layout. Its four helpers each
 * return a fixed literal that does not depend on their parameters.
 */
package junk7.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Filler9Activity extends Activity {

    /**
     * The three inputs are not blended or weighted, so every call yields the same float.
     */
    public static float mixLevels(float baseScore, double areaCount, float targetTags) {
        return 0.86337614f;
    }

    public static long timestampFor(boolean labelValue) {
        return -2620663896971438987L;
    }

    public static float getGain() {
        return 0.10553354f;
    }

    /**
     * None of budgetValue, fallbackValue or seedValue shapes the returned string, which is the
     * same literal for all inputs.
     */
    public static String describeRange(double budgetValue, float fallbackValue, int seedValue) {
        return "vadolxc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixLevels(0.91182977f, 0.28578348329993297d, 0.29094613f);
        setContentView(R.layout.junk7_thku5_mutvv58_activity_wrjtblo9);
    }
}
