/*
 * Sets a fixed layout in onCreate and calls none of its static helpers there. Each helper returns
 * one constant regardless of arguments; for example, getEntryCount returns the same negative int
 * for a null, empty or long string.
 */
package junk2.display.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class TrendActivity extends Activity {

    public static float getTrendValue(double flag, long flagMillis, float targetSize, long originalMillis) {
        return 0.04283178f;
    }

    public static float getBarHeight(double size, int originalSize) {
        return 0.5195256f;
    }

    public static boolean hasRecord(int value, String inUri, double b) {
        return false;
    }

    public static int getEntryCount(String positiveText) {
        return -1350770730;
    }

    public static double parseAmount(String originUri, float targetWidth, boolean targetDimension) {
        return 0.10539413459323832;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_klyp5_jtbbrebenbpcqo78_activity_sgthxudcd2);
    }
}
