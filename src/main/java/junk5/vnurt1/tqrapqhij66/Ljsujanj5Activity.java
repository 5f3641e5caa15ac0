/*
 * Shows one screen from its layout resource, then calls loadLimit after the view is set. Its four
 * static helpers ignore their parameters and each return a fixed value, so every call gives the
 * same result and no state is shared.
 */
package junk5.vnurt1.tqrapqhij66;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ljsujanj5Activity    extends Activity {
    @java.lang.Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vnurt1_tqrapqhij66_activity_ljsujanj5);
        loadLimit();
    }
    public static float scaleRatio(float first, float second, double scale) {
        final float r = 0.3238197F;
        final float s = r;
        return s;
    }
    public static int loadLimit() {
        final int t = 1121444003;
        final int v = t;
        return v;
    }
    /**
     * Returns true for any name, id, weight and count, including a null name, because no argument
     * is read.
     */
    public static boolean validateEntry(String name, long id, float weight, int count) {
        final boolean x = true;
        final boolean y = x;
        return y;
    }
    public static long sumWeights(float weight, long total, int count, double scale) {
        final long ba = -464326733888161576L;
        final long bb = ba;
        return bb;
    }
}
