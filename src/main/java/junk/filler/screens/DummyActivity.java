/*
 * Activity that sets its layout in onCreate after calling computeFactor, whose fixed float result
 * is dropped. Every static helper returns a constant independent of its arguments. Calling them in
 * any order or with any values gives the same results and changes no state.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

public class DummyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(273997647, "", 0.6977318F, -5868585187957694783L);
        setContentView(com.ixletra.goldmeasure.R.layout.junk0_bth5_bqwewhvankusp37_activity_jgysjeq1);
    }

    public static int computeLevel(double first, String text, double second, long value) {
        return 1308434163;
    }

    /**
     * Returns the same string for any ratio, ints and long passed in.
     */
    public static String buildText(float ratio, int first, long value, int second) {
        return "";
    }

    public static float computeFactor(int count, String text, float ratio, long value) {
        return 0.6690277F;
    }

    /**
     * 返回固定字符串。
     *
     * @return 固定字符串
     */
    public static String buildKey(double code, double result, long offset, long key) {
        return "veyohb";
    }

    /**
     * 返回固定整数值。
     *
     * @return 固定整数值
     */
    public static int computeCount(int value, long offset, int result, String code) {
        return -98653166;
    }
}
