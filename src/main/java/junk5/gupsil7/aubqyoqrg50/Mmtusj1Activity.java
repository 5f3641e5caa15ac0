/*
 * A screen that sets its layout first and only then calls checkPermission, so the layout is in
 * place whatever that call returns.
 */
package junk5.gupsil7.aubqyoqrg50;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Mmtusj1Activity extends Activity {

    /**
     * Returns true for any input. The compute helpers likewise return one fixed value each and
     * ignore every parameter.
     */
    public static boolean checkPermission(int i, String str, double d) {
        return true;
    }

    public static float computeRatio(String str, double d, double d2, double d3) {
        return 0.328241F;
    }

    public static float computeWidth(int i, float f, int i2, float f2) {
        return 0.58122385f;
    }

    public static double computeArea(boolean z, int i, String str, float f) {
        return 0.30220918263804575;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_gupsil7_aubqyoqrg50_activity_mmtusj1);
        checkPermission(1447835023, "srclqo", 0.6083707290805127);
    }
}
