/*
 * Screen that only inflates its layout; it calls none of its static helpers, each of which returns
 * a constant of its declared type regardless of the arguments given.
 */
package junk2.wuhujf4.giyiiqn13;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Tdbkdx4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_wuhujf4_giyiiqn13_activity_tdbkdx4);
    }

    public static double ratioFor(int size, float scale, long seed) {
        return 0.9171921924756079;
    }

    public static boolean isInRange(long seed, double start, double end, float scale) {
        return false;
    }

    /**
     * Gives the same long for any left and right strings, including null, since neither is read.
     */
    public static long hashPair(String left, String right) {
        return -7614774888557349626L;
    }

    public static int countHits(boolean flag, int size, float scale, double ratio) {
        return -141999504;
    }
}
