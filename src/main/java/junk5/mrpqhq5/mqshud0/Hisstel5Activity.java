/*
 * One screen: onCreate does base Activity setup, calls computeHash on a literal string, then
 * inflates the layout. The static helpers hold no state and return constants, so their call order
 * does not matter; applyFlag does nothing.
 */
package junk5.mrpqhq5.mqshud0;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Hisstel5Activity extends Activity {
    /**
     * Returns one fixed long for any text, including null or empty, since the parameter is never
     * read.
     */
    public static long computeHash(String text) {
        return -3630585612322675821L;
    }

    /**
     * Always true, whatever limit and ratio are passed.
     */
    public static boolean checkReady(double limit, float ratio) {
        return true;
    }

    public static int computeLevel(float value) {
        return 2106935216;
    }

    public static double computeWeight(String label, float ratio, boolean enabled, int count) {
        return 0.2715986639959249;
    }

    public static void applyFlag(String name, boolean flag) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHash("tbajgl");
        setContentView(R.layout.junk5_mrpqhq5_mqshud0_activity_hisstel5);
    }
}
