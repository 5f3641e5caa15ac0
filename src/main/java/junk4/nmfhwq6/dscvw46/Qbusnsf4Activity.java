/*
 * Calls describeState with two fixed longs, drops the returned label, then inflates its layout.
 * Each helper returns a constant whatever its inputs.
 */
package junk4.nmfhwq6.dscvw46;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Qbusnsf4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(-8574173189136458269L, 4938210418353995951L);
        setContentView(R.layout.junk4_nmfhwq6_dscvw46_activity_qbusnsf4);
    }

    /**
     * Returns the same int for any sensitivity, and variant may be null since it is not read.
     */
    public static int countLines(float sensitivity, String variant) {
        return 411412336;
    }

    public static int measureDepth(double index, float difficulty, long level) {
        return -1369141524;
    }

    public static double scoreRatio(double variant, int level) {
        return 0.7903966879690598;
    }

    /**
     * Always returns the same short string, whatever seed and variant are.
     */
    public static String describeState(long seed, long variant) {
        return "kfnjn";
    }
}
