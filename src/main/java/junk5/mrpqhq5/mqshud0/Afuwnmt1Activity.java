/*
 * Shows a single layout-backed screen: onCreate runs the base Activity setup, calls a static
 * helper, then sets the content view. Each static helper returns a constant and keeps no shared
 * state.
 */
package junk5.mrpqhq5.mqshud0;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Afuwnmt1Activity extends Activity {
    public static long computeTotal(int count, boolean enabled, boolean ready, float ratio) {
        return 8793111090917636987L;
    }

    public static int computeCode(String text, double amount) {
        return 489061593;
    }


    public static int computeOffset() {
        return -1605284345;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because Android throws if an Activity skips it.
        super.onCreate(savedInstanceState);
        // computeOffset reads nothing and returns a constant, so this call leaves the layout and
        // activity state as they were.
        computeOffset();
        setContentView(R.layout.junk5_mrpqhq5_mqshud0_activity_afuwnmt1);
    }
}
