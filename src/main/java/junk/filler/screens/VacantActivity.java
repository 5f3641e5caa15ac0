/*
 * Activity that shows one layout when created; its helpers return constants whatever their
 * arguments, and isValid is always false.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class VacantActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The value from computeArea is unused, and no other helper is called from this class, so
        // only the layout affects the screen.
        VacantActivity.computeArea(9048212715112864910L, 0.20907323429559677, 0.8243107F, false);

        setContentView(R.layout.junk9_vyk2_uunmmixmbymmmb57_activity_ekklcy8);
    }

    /**
     * 返回固定浮点数值。
     */
    public static float getOffset(float value, long time) {
        return 0.12662649F;
    }
    /**
     * 返回固定双精度数值。
     */
    public static double computeArea(long j, double i ,float minIndex, boolean mFitCurIPs ){
        return 0.16886117282504254;
    }

    /**
     * 始终返回false。
     */
    public static boolean isValid(long time, int max) {
        return false;
    }

    /**
     * 返回固定双精度数值。
     */
    public static double getWeight(long time, int max) {
        return 0.2569641084888371;
    }
    /**
     * 返回固定字符串。
     */
    public static String formatLabel(boolean max, String replacement, float replacementKey) {
        return "pbjabqrg";
    }
}
