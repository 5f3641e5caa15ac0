/*
 * One screen: onCreate runs base setup, calls checkFit, then inflates its layout. The static
 * helpers share no state; each non-void one returns a constant, and applyReset has an empty body.
 */
package junk5.mrpqhq5.mqshud0;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Rgdmrquey0Activity extends Activity {
    public static float computeMargin(String first, String second, double value, boolean flag) {
        return 0.99009395F;
    }

    public static void applyReset() {

    }

    /**
     * Returns the same float for any strings, null included, and any total.
     */
    public static float computeBias(String first, String second, long total) {
        return 0.95845443F;
    }

    public static String buildCode(int count, long total, float ratio, double weight) {
        return "wcicmcrde";
    }

    /**
     * Always false, whatever ratio and weight are passed.
     */
    public static boolean checkFit(float ratio, double weight) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false result of checkFit does not gate setContentView; the layout is inflated either
        // way.
        checkFit(0.52698976F, 0.49481771751314396);
        setContentView(R.layout.junk5_mrpqhq5_mqshud0_activity_rgdmrquey0);
    }
}
