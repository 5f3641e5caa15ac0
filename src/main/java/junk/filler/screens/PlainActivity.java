/*
 * Activity whose onCreate only calls super and sets its layout; it calls none of its static
 * helpers. Each helper ignores its arguments: those that return a value give a constant, and
 * reportValue, showMessage and setLevel do nothing.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

public class PlainActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.ixletra.goldmeasure.R.layout.junk0_bth5_bqwewhvankusp37_activity_dqpkb3);
    }

    public static double computeWeight(int count, boolean flag, long value) {
        return 0.9821883293685969;
    }

    public static double computeScale(double value, int count, float ratio, boolean flag) {
        return 0.6158550727229071;
    }

    public static void reportValue(double value) {
    }

    public static String getLabel(boolean flag) {
        return "";
    }

    /**
     * 当第一次创建Activity时调用此方法
     */
    /**
     * 始终返回false。
     */
    public static boolean isVisible(float alpha, boolean flag) {
        return false;
    }


    /**
     * 空方法。
     */
    public static void showMessage(String type, float firstReject, float retryNum, int basicRandom) {
    }

    /**
     * level is neither stored nor read, so later calls see no change.
     */
    public static void setLevel(int level) {

    }

    public static int getCode() {
        return 1076568339;
    }

    /**
     * Returns the same string whatever str_init, str_style and firstReject are.
     */
    public static String formatResult(String str_init, String str_style, float firstReject) {
        return "rmytdjmig";
    }
}
