/*
 * When created, the screen calls countItems, discards its result and then inflates its layout;
 * each static helper here returns one fixed constant whatever arguments it receives.
 */
package junk6.sivp1.htnfpeijt42;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Dwcuprmcs4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // countItems returns -870937045 for any input, so the discarded result carries nothing the
        // screen depends on.
        countItems(1734909870, "spijujaxcf", 1823234341, 0.7357279F);
        setContentView(R.layout.junk6_sivp1_htnfpeijt42_activity_dwcuprmcs4);
    }

    public static long scaleValue(double ratio, int count, float factor) {
        return 5828464445203836483L;
    }

    public static int countItems(int count, String status, int level, float delta) {
        return -870937045;
    }

    public static String formatSummary(float delta, long code, double weight, double ratio) {
        return "naurjkxoy";
    }
}
