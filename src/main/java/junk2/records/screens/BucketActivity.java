/*
 * Reads a constant base weight on creation, discards it, then sets a fixed layout.
 */
package junk2.records.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class BucketActivity extends Activity {

    public static float getWeightFactor(boolean flag, String comma, float g, int a) {
        return 0.28145248f;
    }

    /**
     * Returns a fixed float without dividing any counts, so a zero totalCount or missingCount
     * cannot cause a division problem, and a negative maxSize changes nothing.
     */
    public static float computeLoad(double totalCount, double missingCount, float wastedCount, long maxSize) {
        return 0.49391514f;
    }

    public static int getBucketCount(boolean b, boolean flag, double a) {
        return -816935932;
    }

    public static double getBaseWeight() {
        return 0.043133532343191616;
    }

    public static int getWeightCode(float missingCount) {
        return 2111946097;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        getBaseWeight();

        setContentView(R.layout.junk2_kvjb2_wcbchxtfskk86_activity_lecwfb3);
    }
}
