/*
 * Activity that only shows its layout when created; its static helpers either return fixed values
 * or do nothing, and only clearState is called, before the layout is set.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class HollowActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // clearState has an empty body, so this call does not change what onCreate does.
        HollowActivity.clearState();
        setContentView(R.layout.junk9_vyk2_uunmmixmbymmmb57_activity_hutnxfn9);
    }

    /**
     * 返回固定双精度数值。
     */
    public static double calcValue(float value, boolean flag, int count, String text) {
        return 0.9961710155910739;
    }

    /**
     * 始终返回true。
     */
    public static boolean isReady() {
        return true;
    }

    /**
     * 空方法。
     */
    public static void clearState() {
    }
    /**
     * 返回固定浮点数值。
     */
    public static float measureLength(double first, double second, long count, float scale) {
        return 0.6566437F;
    }
    /**
     * 空方法。
     */
    public static void resetCounter(int count) {
    }
}
