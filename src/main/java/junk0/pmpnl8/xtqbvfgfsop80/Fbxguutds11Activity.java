/*
 * Displays one layout, calling isInRange and discarding its result just before inflating it. Every
 * static helper either returns a constant or does nothing, and none shares state, so they can be
 * called in any order.
 */
package junk0.pmpnl8.xtqbvfgfsop80;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Fbxguutds11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isInRange returns false here and the boolean is not stored, so this check does not gate
        // setContentView.
        isInRange(false, 0.4441432706654628, 0.36787909274824104, 0.8993272933066142);
        setContentView(R.layout.junk0_pmpnl8_xtqbvfgfsop80_activity_fbxguutds11);
    }

    public static double estimateArea(long first, long second, double ratio, boolean flag) {
        return 0.8961212305893289;
    }

    public static long parseCode(String text) {
        return 3847104066822506476L;
    }

    public static boolean isInRange(boolean flag, double first, double second, double third) {
        return false;
    }

    /**
     * Empty body: count and ratio are accepted but never read.
     */
    public static void applyLimit(double ratio, int count) {
    }

    public static long buildTag(boolean flag, String first, String second) {
        return -5119295091468767725L;
    }

}
