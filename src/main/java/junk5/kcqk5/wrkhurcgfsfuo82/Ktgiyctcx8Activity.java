/*
 * A screen that calls isLandscape with literal arguments and then sets its layout. The false
 * result is not stored, so it does not affect the screen.
 */
package junk5.kcqk5.wrkhurcgfsfuo82;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ktgiyctcx8Activity extends Activity {

    public static double getMarginWidth() {
        return 0.3243032050504434;
    }

    /**
     * Each getter and compute helper here returns one fixed literal, whatever is passed in.
     */
    public static int getColumnCount(double d) {
        return -2085690705;
    }

    public static long computePageNumber(int i, long j, String str) {
        return -4745328766578998791L;
    }

    public static boolean isLandscape(long j, int i, long j2, String str) {
        return false;
    }

    public static float getFontScale(boolean z) {
        return 0.1284672F;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isLandscape(4677515972333072102L, -1945981274, 4771638042818053581L, "kbs");
        setContentView(R.layout.junk5_kcqk5_wrkhurcgfsfuo82_activity_ktgiyctcx8);
    }
}
